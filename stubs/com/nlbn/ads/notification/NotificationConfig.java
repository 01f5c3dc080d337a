// Stand-in for the ad library's notification settings (com.nlbn.ads.notification.NotificationConfig).
package com.nlbn.ads.notification;

import java.util.List;

public class NotificationConfig {
    private final boolean enableHandleNewFile;
    private final List<SpecialRecentActivity> specialRecentActivity;
    private final NotificationAttribute recent;
    private final NotificationAttribute after30min;
    private final NotificationAttribute after5min;

    public NotificationConfig(boolean enableHandleNewFile, List<SpecialRecentActivity> specialRecentActivity,
                              NotificationAttribute recent, NotificationAttribute after30min,
                              NotificationAttribute after5min) {
        this.enableHandleNewFile = enableHandleNewFile;
        this.specialRecentActivity = specialRecentActivity;
        this.recent = recent;
        this.after30min = after30min;
        this.after5min = after5min;
    }

    public boolean isEnableHandleNewFile() {
        return enableHandleNewFile;
    }

    public List<SpecialRecentActivity> getSpecialRecentActivity() {
        return specialRecentActivity;
    }

    public NotificationAttribute getRecent() {
        return recent;
    }

    public NotificationAttribute getAfter30min() {
        return after30min;
    }

    public NotificationAttribute getAfter5min() {
        return after5min;
    }
}
