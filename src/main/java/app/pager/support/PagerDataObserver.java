package app.pager.support;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter observers merged into one class, picked by {@code kind}. Kind 1 watches a pager's
 * adapter: any change of its data refreshes the page actions of the pager's accessibility delegate.
 */
public final class PagerDataObserver extends RecyclerView.AdapterDataObserver {
    public final Object target;
    public final int kind;

    public PagerDataObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        // Only kind 1 acts; every other kind ignores all adapter changes.
        if (kind == 1) {
            ((PagerAccessibilityDelegate) target).updateAccessibilityActions();
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Each narrower change below falls back to onChanged, so inserts, removals, moves and
        // updates all refresh the actions; positions and counts are ignored.
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
