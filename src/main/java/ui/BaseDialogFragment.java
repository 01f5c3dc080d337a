/*
 * Base dialog fragment built around a view binding. onCreate applies the transparent dialog style.
 * onCreateView asks the subclass for the binding, stores it and calls onBindingReady.
 * onViewCreated sizes the window to 85% of the screen width with content height and makes the
 * dialog non-cancelable.
 */
package ui;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBinding;

import checks.NullChecks;

public abstract class BaseDialogFragment<B extends ViewBinding> extends DialogFragment {
    /**
     * Stays null until onCreateView runs, and is read through getBinding.
     */
    public ViewBinding binding;

    public abstract ViewBinding createBinding(LayoutInflater layoutinflater, ViewGroup viewgroup);

    public final ViewBinding getBinding() {
        ViewBinding viewbinding = binding;
        if (viewbinding != null)
            return viewbinding;

        // Reached when getBinding is called before onCreateView, and it fails rather than
        // returning null.
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    public void onBindingReady() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle must run before the dialog is created, which is why it lives in onCreate. Style
        // 0 is the normal style.
        setStyle(0, com.galnero.myphone.trackmyphone.locatorsafety.R.style.DialogTheme_transparent);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        NullChecks.checkNotNullParam(layoutinflater, "inflater");
        ViewBinding viewbinding = createBinding(layoutinflater, viewgroup);
        NullChecks.checkNotNullParam(viewbinding, "<set-?>");
        binding = viewbinding;
        // Runs after binding is assigned, so overrides can safely call getBinding.
        onBindingReady();
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Dialog dialog;
        Window window;
        NullChecks.checkNotNullParam(view, "view");
        super.onViewCreated(view, bundle);
        // Resources.getSystem gives the full display size, not this activity's window. A 1080 px
        // wide display gives a width of 918 px.
        Rect rect = new Rect(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
        // The dialog takes 85% of the screen width.
        float f = 0.85F;
        int k = (int) (rect.width() * f);
        dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // -2 is WRAP_CONTENT, so the height follows the content.
            window.setLayout(k, -2);
        }
        // Back presses and outside taps no longer dismiss the dialog, so it must be dismissed in
        // code.
        setCancelable(false);
    }
}
