/*
 * Routes a click to one of two static methods of NotificationPermissionHelper, chosen by the index
 * given at construction, and passes along the stored helper, the stored Dialog and the clicked
 * view.
 */
package ui.notification;

import android.app.Dialog;
import android.view.View;

import com.nlbn.ads.notification.NotificationPermissionHelper;

public final class NotificationClickListener implements View.OnClickListener {
    public final int index;
    public final NotificationPermissionHelper helper;
    public final Dialog callback;

    public NotificationClickListener(NotificationPermissionHelper notificationPermissionHelper, Dialog callback, int i) {
        this.index = i;
        this.helper = notificationPermissionHelper;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        NotificationPermissionHelper notificationPermissionHelper = this.helper;
        Dialog callback = this.callback;
        // Only index 0 selects a. Every other value, including negative ones, falls through to b.
        switch (i) {
            case 0:
                NotificationPermissionHelper.a(notificationPermissionHelper, callback, view);
                return;
            default:
                NotificationPermissionHelper.b(notificationPermissionHelper, callback, view);
                return;
        }
    }
}
