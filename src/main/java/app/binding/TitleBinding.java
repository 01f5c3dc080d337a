/*
 * View binding that holds a ConstraintLayout root and one TextView; getRoot returns the root, and
 * titleView is read directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView titleView;

    public TitleBinding(ConstraintLayout root, TextView text) {
        this.rootView = root;
        this.titleView = text;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
