/*
 * Continues the splash flow after the notification permission is denied. If ads cannot currently
 * be loaded and shown, the consent state is reset first; consent is then requested with a
 * SplashAction of action 1 as its follow-up.
 */
package app.splash;

import com.galnero.myphone.trackmyphone.locatorsafety.view.splash.SplashActivity;
import com.nlbn.ads.notification.NotificationPermissionHelper;
import com.nlbn.ads.util.ConsentHelper;

public  final  class PermissionDeniedCallback implements  NotificationPermissionHelper.DeniedCallback{

    public  final SplashActivity activity;
    public PermissionDeniedCallback(SplashActivity splashActivity) {
        this.activity=splashActivity;
    }

    @Override
    public void onDenied() {
        final SplashActivity splashActivity=activity;
        ConsentHelper mConsentHelper = ConsentHelper.getInstance(splashActivity);
        if (!mConsentHelper.canLoadAndShowAds()) {
            mConsentHelper.reset();
        }
        mConsentHelper.obtainConsentAndShow(splashActivity, new SplashAction(splashActivity, 1));
    }
}
