/*
 * Supplies ViewPager2 accessibility: collection info and scroll actions for node info,
 * page-left/right/up/down actions on the pager view, and the source and class name on events.
 * attachRecyclerView hides the inner RecyclerView, creates adapterObserver and promotes the pager
 * to important-for-accessibility. registerAdapter and unregisterAdapter then hook that observer
 * onto adapters, so attach must run before register. fillNodeInfo and updateAccessibilityActions
 * decide availability from the same inputs: adapter presence, item count, the user-input flag and
 * the current item. performPageAction turns a scroll action into a one-page move.
 */
package app.pager.support;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.PageAccessibilityProvider;

import callbacks.CallbackDispatcher;

import commands.CommandDispatcher;

import java.util.WeakHashMap;

import nodeinfo.AccessibilityActionWrapper;
import nodeinfo.AccessibilityNodeWrapper;
import nodeinfo.CollectionInfoWrapper;

import viewsupport.ViewAccessibilityHelper;

/** Page-aware accessibility support for a {@link ViewPager2}: page actions, collection info and events. */
public final class PagerAccessibilityDelegate extends PageAccessibilityProvider {

    public final ViewPager2 viewPager;
    /**
     * Created only in attachRecyclerView and null until then; registerAdapter and
     * unregisterAdapter both pass this one instance.
     */
    public PagerDataObserver adapterObserver;
    /**
     * Handed to replaceAccessibilityAction as the handler for whichever page action means moving
     * to the next item.
     */
    public final CommandDispatcher forwardAction = new CommandDispatcher(this, 13);
    /**
     * Handler for whichever page action means moving to the previous item.
     */
    public final CallbackDispatcher backwardAction = new CallbackDispatcher(this, 13);

    public PagerAccessibilityDelegate(final ViewPager2 viewPager) {
        super(viewPager);
        this.viewPager = viewPager;
    }

    /**
     * Refreshes the page actions first, then observes the given adapter; a null adapter only
     * refreshes the actions.
     */
    public final void registerAdapter(RecyclerView.Adapter oldAdapter) {
        updateAccessibilityActions();


        if (oldAdapter != null) {
            oldAdapter.registerAdapterDataObserver(adapterObserver);
        }
    }

    public final void unregisterAdapter(RecyclerView.Adapter oldAdapter) {

        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
    }

    public final void attachRecyclerView(RecyclerView recyclerView) {
        WeakHashMap viewMap = ViewAccessibilityHelper.viewMap;
        // Hide the RecyclerView from accessibility so that the ViewPager2 is the accessible scrollable object
        recyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Replaces any earlier observer reference, so adapters registered with the old observer
        // must be unregistered before attaching again.
        adapterObserver = new PagerDataObserver(this, 1);

        // Only an AUTO setting is raised to YES; an explicit NO or YES already set on the pager is
        // kept.
        if (viewPager.getImportantForAccessibility()
                == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            viewPager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    public final void fillNodeInfo(AccessibilityNodeInfo info) {
        ViewPager2 viewPager2 = viewPager;
        // Row and column counts for CollectionInfo; both stay 0 when there is no adapter.
        int itemCount = 0;
        int pageCount = 0;
        if (viewPager2.getAdapter() != null) {
            int orientation = viewPager2.getOrientation();
            pageCount = viewPager2.getAdapter().getItemCount();
            // Vertical pagers report the pages as rows with zero columns, horizontal ones swap
            // them; e.g. 5 horizontal pages gives obtain(0, 5, ...).
            if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
                // Pages are laid out above/below each other
                itemCount = 0;
            } else {
                // Pages are laid out side by side
                itemCount = pageCount;
                pageCount = 0;
            }
        }
        // CollectionInfo is set even without an adapter, as an empty 0-by-0 collection.
        new AccessibilityNodeWrapper(info).setCollectionInfo(new CollectionInfoWrapper(
                AccessibilityNodeInfo.CollectionInfo.obtain(pageCount, itemCount, false,
                        AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_NONE)));

        // Add navigation actions if scrollable
        final RecyclerView.Adapter adapter = viewPager2.getAdapter();
        if (adapter == null) {
            return;
        }

        int itemCount2 = adapter.getItemCount();
        // An empty adapter or disabled user input gets no scroll actions and no scrollable flag.
        if (itemCount2 == 0 || !viewPager2.isUserInputEnabled()) {
            return;
        }

        // Actions follow the current page: with 3 items, page 0 gets only forward, page 1 both,
        // page 2 only backward.
        if (viewPager2.getCurrentItem() > 0) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }

        if (viewPager2.getCurrentItem() < itemCount2 - 1) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }

        info.setScrollable(true);
    }

    public final void performPageAction(int action, Bundle arguments) {
        // Any action other than the two scroll actions is rejected with IllegalStateException, so
        // callers must filter first.
        if (!(action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD || action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)) {
            throw new IllegalStateException();
        }

        ViewPager2 viewPager2 = viewPager;
        // Target is one page back or forward from the current item; no range check happens here.
        int newItem = action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD ? viewPager2.getCurrentItem() - 1 : viewPager2.getCurrentItem() + 1;

        // With user input disabled the request is dropped without any signal.
        if (viewPager2.isUserInputEnabled()) viewPager2.setCurrentItem(newItem);
    }

    public final void fillEvent(AccessibilityEvent event) {
        event.setSource(viewPager);
        // Reports the classic ViewPager class name instead of the ViewPager2 one.
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

    public final void updateAccessibilityActions() {
        /* Clears the page navigation actions and adds the ones that apply to the current page.
        RTL movement will cause the horizontal navigation actions to swap. */

        ViewPager2 viewPager2 = viewPager;
        // Each of the four page actions is removed and followed by a state-change notification, so
        // stale actions are gone before any are re-added.
        ViewAccessibilityHelper.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageLeft);
        ViewAccessibilityHelper.notifyAccessibilityStateChanged(viewPager2,  0);
        ViewAccessibilityHelper.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageRight);
        ViewAccessibilityHelper.notifyAccessibilityStateChanged(viewPager2, 0);
        ViewAccessibilityHelper.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageUp);
        ViewAccessibilityHelper.notifyAccessibilityStateChanged(viewPager2,  0);
        ViewAccessibilityHelper.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageDown);
        ViewAccessibilityHelper.notifyAccessibilityStateChanged(viewPager2, 0);

        // These early returns leave the pager with no page actions at all.
        if (viewPager2.getAdapter() == null) {
            return;
        }
        final int itemCount = viewPager2.getAdapter().getItemCount();
        if (itemCount == 0 || !viewPager2.isUserInputEnabled()) {
            return;
        }

        if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            // In RTL the next page lies to the left, so forward maps to page-left and backward to
            // page-right; e.g. LTR on item 0 of 3 gets only page-right.
            final boolean isRtl = viewPager2.getLayoutDirection()
                    == View.LAYOUT_DIRECTION_RTL;

            // Resource IDs for RTL are flipped
            final int forwardActionId = isRtl ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
            final int backwardActionId = isRtl ? android.R.id.accessibilityActionPageRight : android.R.id.accessibilityActionPageLeft;

            if (viewPager2.getCurrentItem() < itemCount - 1) {
                ViewAccessibilityHelper.replaceAccessibilityAction(viewPager2,
                        new AccessibilityActionWrapper(forwardActionId), forwardAction);
            }
            if (viewPager2.getCurrentItem() > 0) {
                ViewAccessibilityHelper.replaceAccessibilityAction(viewPager2,
                        new AccessibilityActionWrapper(backwardActionId), backwardAction);
            }
        } else {
            // Vertical pagers use page-down for next and page-up for previous, with the same
            // bounds checks as the horizontal branch.
            if (viewPager2.getCurrentItem() < itemCount - 1) {
                ViewAccessibilityHelper.replaceAccessibilityAction(viewPager2,
                        new AccessibilityActionWrapper(android.R.id.accessibilityActionPageDown), forwardAction);
            }
            if (viewPager2.getCurrentItem() > 0) {
                ViewAccessibilityHelper.replaceAccessibilityAction(viewPager2,
                        new AccessibilityActionWrapper(android.R.id.accessibilityActionPageUp), backwardAction);
            }
        }
    }
}
