/*
 * Snap behaviour tied to a ViewPager2: findSnapView returns no target during fake drags and
 * otherwise defers to the superclass.
 */
package app.pager.support;

import android.view.View;

import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutManager extends c0_2 {

    /**
     * Pager queried for its fake-drag state on each snap lookup.
     */
    public final ViewPager2 pager;

    public PagerLayoutManager(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    // No snap target while the pager is being fake dragged
    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return pager.isFakeDragging() ? null : super.findSnapView(layoutManager);
    }
}
