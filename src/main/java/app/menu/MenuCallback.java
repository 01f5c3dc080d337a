package app.menu;

import androidx.appcompat.view.menu.MenuPresenter;

/** AppCompat's MenuPresenter.Callback, under the name that app.shape.NavigationUtils implements. */
public interface MenuCallback extends MenuPresenter.Callback {
}
