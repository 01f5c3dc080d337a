// Stand-in for the ad library's notification helper (com.nlbn.ads.notification.NotificationHelper).
// The library's notification settings come from its server; none are served here, so
// getNotificationConfig() answers null and the application schedules no library notification.
// The recent-app notification itself works when asked for.
package com.nlbn.ads.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {
    static final String CHANNEL_ID = "ads_library_reminders";
    static final int NOTIFICATION_ID = 3005;
    private static NotificationHelper instance;

    private Intent openIntent;

    public static synchronized NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    public NotificationConfig getNotificationConfig() {
        return null;
    }

    /** The intent that a tap on the library's notifications opens. */
    public void initNotification(Intent openIntent) {
        this.openIntent = openIntent;
    }

    public static void createChannel(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /** The reminder to come back to the app; a null intent uses the one from initNotification. */
    public void showRecentAppNotification(Context context, Intent intent) {
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        showNotification(context, intent, appName.toString(), "Tap to come back to the app.");
    }

    public void showNotification(Context context, Intent intent, String title, String content) {
        Intent target = intent != null ? intent : openIntent;
        createChannel(context);
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        if (target != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, target,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
        }
    }
}
