/*
 * Data binding for a guide screen with an image, a title and a content text under a RelativeLayout
 * root. The public constructor maps the root's views into a slot array. The private one then casts
 * the slots into the base fields, tags the root and schedules a first rebind. No variables are
 * bound, so a rebind only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

public final class GuideBinding extends AbstractImageTextBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is read as the root
     * RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; the constructor sets 0x2 and executeBindings sets it back
     * to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_guide, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public GuideBinding(View root) {
        this(root, collectBindings(root));
    }

    // Maps the views of the layout before the base class is built
    private static Object[] collectBindings(View root) {
        Object[] bindings = new Object[4];
        bindings = ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds);
        return bindings;
    }

    private GuideBinding(View root, Object[] bindings) {
        // Slot 3 (tv_content) is passed before slot 2 (tv_title) to match the base constructor's
        // content-then-title order.
        super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets the data binding library find this binding
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
