// Stand-in for the ad library's consent helper (com.nlbn.ads.util.ConsentHelper, a UMP wrapper).
// Consent is obtained without showing a form; once obtained it allows ad requests. The answer is
// kept in the app's preferences like a consent SDK keeps it.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ConsentHelper {
    private static final String PREFS = "ads_consent";
    private static final String KEY_OBTAINED = "consent_obtained";
    private static ConsentHelper instance;

    private Context appContext;

    /**
     * Called when the consent flow is over. It is a Runnable too, so a Runnable can be handed to
     * obtainConsentAndShow as the follow-up.
     */
    public interface OnShowAdCompleteListener extends Runnable {
        void onShowAdComplete();

        @Override
        default void run() {
            onShowAdComplete();
        }
    }

    public static synchronized ConsentHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentHelper();
        }
        instance.appContext = context.getApplicationContext();
        return instance;
    }

    private SharedPreferences preferences() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean canRequestAds() {
        return preferences().getBoolean(KEY_OBTAINED, false);
    }

    public boolean canLoadAndShowAds() {
        return canRequestAds();
    }

    public void reset() {
        preferences().edit().remove(KEY_OBTAINED).apply();
    }

    /** Records consent at once (no form) and then runs the follow-up. */
    public void obtainConsentAndShow(Activity activity, Runnable onComplete) {
        preferences().edit().putBoolean(KEY_OBTAINED, true).apply();
        onComplete.run();
    }
}
