/*
 * RecyclerView owned by a ViewPager2, whose touch handling follows the pager's user-input flag and
 * whose accessibility events describe the pager's current page.
 */
package app.pager.support;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * RecyclerView that ignores touch input while the pager's user input is disabled.
 */
public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 pager;

    public PagerRecyclerView(ViewPager2 pager, Context context) {
        super(context, null);
        this.pager = pager;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);

        // From and to index are both the current item, so the event covers exactly one page.
        event.setFromIndex(this.pager.getCurrentItem());
        event.setToIndex(this.pager.getCurrentItem());
        // A fresh delegate is built for each event only to set the pager as source and stamp the
        // class name.
        new PagerAccessibilityDelegate(this.pager).fillEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When input is disabled the superclass is never called and false is returned, so touches
        // are neither intercepted nor consumed.
        return this.pager.isUserInputEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return this.pager.isUserInputEnabled() && super.onTouchEvent(ev);
    }
}
