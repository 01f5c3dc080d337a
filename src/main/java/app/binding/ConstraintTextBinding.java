/*
 * View binding that holds a ConstraintLayout root and one TextView; getRoot returns the root for
 * attaching, and titleView is read directly from the field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView titleView;

    public ConstraintTextBinding(ConstraintLayout root, TextView text) {
        this.rootView = root;
        this.titleView = text;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
