/*
 * Gives typed access to the six views of the language picker layout. inflate creates
 * fragment_language and hands the root to bind, which finds frAds, ivDone, recLanguages, tvBack,
 * tvSelect and tvTitleStart in that order and builds the binding from them. ivDone and tvBack are
 * both looked up as ImageViews, the other two labels as TextViews.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * Binding of the language picker (fragment_language).
 */
public final class FragmentLanguageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout frAds;

    public final ImageView ivDone;

    public final RecyclerView recLanguages;

    public final ImageView tvBack;

    public final TextView tvSelect;

    public final TextView tvTitleStart;

    public FragmentLanguageBinding(LinearLayout rootView, FrameLayout frAds, ImageView ivDone, RecyclerView recLanguages, ImageView tvBack, TextView tvSelect, TextView tvTitleStart) {
        this.rootView = rootView;
        this.frAds = frAds;
        this.ivDone = ivDone;
        this.recLanguages = recLanguages;
        this.tvBack = tvBack;
        this.tvSelect = tvSelect;
        this.tvTitleStart = tvTitleStart;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater) {
        // No parent: the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so this call returns the
        // layout's own root; true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Throws if a view of the layout is missing, naming its id.
    public static FragmentLanguageBinding bind(View rootView) {
        // Set before each lookup so that, after a break, getResourceName below reports the first
        // view that was missing.
        int id;
        missingId:
        {
            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }
            id = R.id.ivDone;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }
            id = R.id.recLanguages;
            RecyclerView recLanguages = ViewBindings.findChildViewById(rootView, id);
            if (recLanguages == null) {
                break missingId;
            }
            id = R.id.tvBack;
            ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }
            id = R.id.tvSelect;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }
            id = R.id.tvTitleStart;
            TextView tvTitleStart = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleStart == null) {
                break missingId;
            }
            // Reached only with all six views found; the root must be a LinearLayout, or this cast
            // throws ClassCastException.
            return new FragmentLanguageBinding((LinearLayout) rootView, frAds, ivDone, recLanguages, tvBack, tvSelect, tvTitleStart);
        }
        // The message carries the full resource name of the missing id, for example the entry for
        // ivDone if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
