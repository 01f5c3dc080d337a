/*
 * Data binding for a confirmation dialog: a CardView root, an ad FrameLayout, an optional native
 * ad block, and title, yes and cancel texts. Views are first mapped into six slots. The private
 * constructor then hands slot 1 up as adLayout, checks the native ad block when present, tags the
 * root and requests a rebind. Nothing is bound, so a rebind only resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

public final class YesDialogBinding extends AbstractFrameBinding {
    /**
     * Only slots 3 to 5 get entries here; slot 0 is read as the CardView root, slot 1 as the ad
     * frame and slot 2 as the native ad.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_yes, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    public YesDialogBinding(View root) {
        this(root, collectBindings(root));
    }

    // Maps the views of the layout and type-checks the text views
    private static Object[] collectBindings(View root) {
        Object[] bindings = new Object[6];
        bindings = ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds);
        TextView cancelView = (TextView) bindings[5];
        TextView titleView = (TextView) bindings[3];
        TextView yesView = (TextView) bindings[4];
        return bindings;
    }

    private YesDialogBinding(View root, Object[] bindings) {
        super(root, (FrameLayout) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // A null slot 2 skips the native ad check. When the block is present, a missing required
        // child throws NullPointerException before this binding is stored on the root.
        Object nativeAd = bindings[2];
        if (nativeAd != null) {
            NativeAdBinding.bind((View) nativeAd);
        }
        this.adLayout.setTag(null);
        // Lets the data binding library look this binding up again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks a rebind as pending; executeBindings, scheduled next, sets it back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
