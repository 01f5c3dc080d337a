/*
 * Deferred action whose kind selects the target: 0 smooth-scrolls a RecyclerView to argument, 1
 * cancels the notification whose id is argument through the service's NotificationManager, and any
 * other kind scrolls a MaterialCalendar's months list to argument.
 */
package app.pager.support;

import android.app.NotificationManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

/** Runnable that, depending on its kind, scrolls a list to a position or cancels a notification. */
public final class PagerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * The first int becomes argument and the second becomes kind; e.g. (4, 1, service) cancels
     * notification 4.
     */
    public PagerTask(int what, int index, Object obj) {
        this.kind = index;
        this.target = obj;
        this.argument = what;
    }

    /**
     * Fixes kind 0, so run scrolls the given view to position what.
     */
    public PagerTask(
            int what,
            PagerRecyclerView pagerRecyclerView) {
        this.kind = 0;
        this.argument = what;
        this.target = pagerRecyclerView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((RecyclerView) this.target).smoothScrollToPosition(this.argument);
                return;
            case 1:
                ((SystemForegroundService) this.target).getSystemService(NotificationManager.class).cancel(this.argument);
                return;
            default:
                ((RecyclerView) ((MaterialCalendar) this.target).requireView().findViewById(R.id.mtrl_calendar_months)).smoothScrollToPosition(this.argument);
                return;
        }
    }
}
