/*
 * Handles splash ad events, with the behavior picked by kind. Kind 0 opens the uninstall screen
 * once the ad flow moves on, and any other kind opens the language screen instead.
 */
package app.splash;

import android.content.Intent;

import com.galnero.myphone.trackmyphone.locatorsafety.view.splash.SplashActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.uninstall.UnInstallActivity;
import com.google.android.gms.ads.LoadAdError;
import com.nlbn.ads.callback.AdCallback;

public  final  class SplashAdCallback extends AdCallback {

    public final int  kind;
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity splashActivity , int  kind) {
        this.kind=kind;
        this.activity=splashActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError i) {
        switch (kind){
            case 1:
                super.onAdFailedToLoad(i);
                // Only kind 1 moves on after a load failure; kind 0 and other kinds rely on the
                // base callback alone.
                activity.navigateToLanguage();
                break;

            case 0:
            default:
                super.onAdFailedToLoad(i);
                break;
        }

    }

    @Override
    public void onNextAction() {
        switch (kind){
            case 0:
                super.onNextAction();
                activity.startActivity(new Intent(activity, UnInstallActivity.class));
                // Finishing the whole task affinity keeps back navigation from returning to the
                // splash screen.
                activity.finishAffinity();
                break;

            default:
                super.onNextAction();
                activity.navigateToLanguage();
                break;
        }

    }
}
