// Stand-in for the ad library's per-notification settings (com.nlbn.ads.notification.NotificationAttribute).
package com.nlbn.ads.notification;

import java.util.List;

public class NotificationAttribute {
    private final boolean enableNotification;
    private final List<String> activitySpecificTargets;

    public NotificationAttribute(boolean enableNotification, List<String> activitySpecificTargets) {
        this.enableNotification = enableNotification;
        this.activitySpecificTargets = activitySpecificTargets;
    }

    public boolean getEnableNotification() {
        return enableNotification;
    }

    /** Parts of screen class names that the notification is limited to. */
    public List<String> getActivitySpecificTargets() {
        return activitySpecificTargets;
    }
}
