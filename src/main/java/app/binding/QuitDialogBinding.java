/*
 * Data binding for a quit dialog: a RelativeLayout root, an ad FrameLayout, an optional native ad
 * block, and title, quit and cancel texts. The public constructor maps views into six slots. The
 * private one passes slot 1 up as adLayout, checks the native ad block if present, tags the root
 * and requests a first rebind. No variables or observable fields drive it, so a rebind only resets
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

public final class QuitDialogBinding extends AbstractFrameBinding {
    /**
     * Only slots 3 to 5 get entries here; slots 0 to 2 (root, ad frame, native ad) are read from
     * the array without one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_quit, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    public QuitDialogBinding(View root) {
        this(root, collectBindings(root));
    }

    // Maps the views of the layout and type-checks the text views
    private static Object[] collectBindings(View root) {
        Object[] bindings = new Object[6];
        bindings = ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds);
        TextView cancelView = (TextView) bindings[5];
        TextView quitView = (TextView) bindings[4];
        TextView titleView = (TextView) bindings[3];
        return bindings;
    }

    private QuitDialogBinding(View root, Object[] bindings) {
        super(root, (FrameLayout) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // A null slot 2 means the layout has no native ad block, so the check is skipped. When the
        // block is present, a missing child throws NullPointerException before the root is tagged.
        Object nativeAd = bindings[2];
        if (nativeAd != null) {
            NativeAdBinding.bind((View) nativeAd);
        }
        this.adLayout.setTag(null);
        // Lets the data binding library look this binding up again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks a rebind as pending; executeBindings, scheduled by the next call, resets it to
            // 0.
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
