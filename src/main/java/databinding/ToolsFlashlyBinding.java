/*
 * Holds typed references to the tools_flashly layout's views. The inflate overloads build the view
 * tree and pass it to bind. bind looks up all ten child views by id in a fixed order and calls the
 * constructor only when every one was found. getRoot() gives the top LinearLayout for a screen to
 * display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * Binding of the flashlight tools screen (tools_flashly): the torch on/off views, the three mode
 * buttons with their selected twins and the native ad container.
 */
public final class ToolsFlashlyBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, so the layout's top view must be one.
     */
    public final LinearLayout rootView;

    public final ImageView imgBack;

    public final ImageView modeIdleView;

    public final ImageView modeActiveView;

    public final TextView slowButton;

    public final TextView slowSelectedButton;

    public final TextView fastButton;

    public final TextView fastSelectedButton;

    public final TextView steadyButton;

    public final TextView steadySelectedButton;

    public final FrameLayout adContainer;

    /**
     * The constructor checks none of the views it is given. Null checking happens only in bind, so
     * code that builds an instance directly must pass real views.
     */
    public ToolsFlashlyBinding(LinearLayout rootView, ImageView imgBack, ImageView modeIdleView, ImageView modeActiveView, TextView slowButton, TextView slowSelectedButton, TextView fastButton, TextView fastSelectedButton, TextView steadyButton, TextView steadySelectedButton, FrameLayout adContainer) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.modeIdleView = modeIdleView;
        this.modeActiveView = modeActiveView;
        this.slowButton = slowButton;
        this.slowSelectedButton = slowSelectedButton;
        this.fastButton = fastButton;
        this.fastSelectedButton = fastSelectedButton;
        this.steadyButton = steadyButton;
        this.steadySelectedButton = steadySelectedButton;
        this.adContainer = adContainer;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater does not turn the root's layout attributes into LayoutParams.
     */
    public static ToolsFlashlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolsFlashlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets a non-null parent supply LayoutParams, while the add
        // happens below only on request. With attachToParent true, parent must not be null or
        // addView throws.
        View root = inflater.inflate(R.layout.tools_flashly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each bound view by id; a missing one throws with its resource name.
     */
    public static ToolsFlashlyBinding bind(View rootView) {
        // id is set to each view's id just before its lookup, so after any break it names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.imgBack;
            // findChildViewById searches only rootView's descendants. The order of these lookups
            // decides which view is reported when several are absent.
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.modeIdleView;
            ImageView modeIdleView = ViewBindings.findChildViewById(rootView, id);
            if (modeIdleView == null) {
                break missingId;
            }
            id = R.id.modeActiveView;
            ImageView modeActiveView = ViewBindings.findChildViewById(rootView, id);
            if (modeActiveView == null) {
                break missingId;
            }
            id = R.id.slowButton;
            TextView slowButton = ViewBindings.findChildViewById(rootView, id);
            if (slowButton == null) {
                break missingId;
            }
            id = R.id.slowSelectedButton;
            TextView slowSelectedButton = ViewBindings.findChildViewById(rootView, id);
            if (slowSelectedButton == null) {
                break missingId;
            }
            id = R.id.fastButton;
            TextView fastButton = ViewBindings.findChildViewById(rootView, id);
            if (fastButton == null) {
                break missingId;
            }
            id = R.id.fastSelectedButton;
            TextView fastSelectedButton = ViewBindings.findChildViewById(rootView, id);
            if (fastSelectedButton == null) {
                break missingId;
            }
            id = R.id.steadyButton;
            TextView steadyButton = ViewBindings.findChildViewById(rootView, id);
            if (steadyButton == null) {
                break missingId;
            }
            id = R.id.steadySelectedButton;
            TextView steadySelectedButton = ViewBindings.findChildViewById(rootView, id);
            if (steadySelectedButton == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ToolsFlashlyBinding((LinearLayout) rootView, imgBack, modeIdleView, modeActiveView, slowButton, slowSelectedButton, fastButton, fastSelectedButton, steadyButton, steadySelectedButton, adContainer);
        }
        // Reached only through a break. For example, a layout without adContainer leaves id at
        // R.id.adContainer, and the message ends with its full resource name in
        // package:id/adContainer form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
