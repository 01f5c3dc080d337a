// Stand-in for the ad library's per-screen recent-app notification (com.nlbn.ads.notification.SpecialRecentActivity).
package com.nlbn.ads.notification;

public class SpecialRecentActivity {
    private final String screenName;
    private final String title;
    private final String content;
    private final int delay;

    /** delay is in seconds. */
    public SpecialRecentActivity(String screenName, String title, String content, int delay) {
        this.screenName = screenName;
        this.title = title;
        this.content = content;
        this.delay = delay;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getDelay() {
        return delay;
    }
}
