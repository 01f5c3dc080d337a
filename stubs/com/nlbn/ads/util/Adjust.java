// Stand-in for the ad library's Adjust wrapper (com.nlbn.ads.util.Adjust). It forwards to the real
// Adjust SDK (com.adjust:adjust-android, served here), which refuses a malformed token by itself.
package com.nlbn.ads.util;

import android.app.Application;

import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

public class Adjust {
    private static Adjust instance;

    public static synchronized Adjust getInstance() {
        if (instance == null) {
            instance = new Adjust();
        }
        return instance;
    }

    public void init(Application application, String appToken, Boolean debug) {
        String environment = Boolean.TRUE.equals(debug)
                ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;
        com.adjust.sdk.Adjust.initSdk(new AdjustConfig(application, appToken, environment));
    }

    public void logRevenueWithCustomEvent(String eventToken, Double revenue, String currency) {
        AdjustEvent event = new AdjustEvent(eventToken);
        event.setRevenue(revenue, currency);
        com.adjust.sdk.Adjust.trackEvent(event);
    }
}
