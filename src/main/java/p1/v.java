package p1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** The navigation controller's view model; e makes it. */
public class v extends ViewModel {
    public static final ViewModelProvider.Factory e = new ViewModelProvider.NewInstanceFactory();

    /**
     * NewInstanceFactory calls this public no-argument constructor, so it must stay.
     */
    public v() {
    }
}
