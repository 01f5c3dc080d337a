/*
 * Keeps a reference to the splash activity as a FlashCallback implementation, and declares no
 * methods of its own.
 */
package app.splash;

import com.galnero.myphone.trackmyphone.locatorsafety.view.splash.SplashActivity;

import app.flash.FlashCallback;

public  final  class SplashHolder implements FlashCallback  {

    public final SplashActivity activity;

    public  SplashHolder(SplashActivity splashActivity) {
        this.activity=splashActivity;
    }

}
