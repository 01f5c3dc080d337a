/*
 * Runs the app from launch through ten simulated seconds. It checks that a first run passes from
 * the splash screen to the language screen, with three ad-cache switches turned on by the end.
 */
package com.galnero.myphone.trackmyphone.locatorsafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdCache;
import app.run.AppDriver;
import com.galnero.myphone.trackmyphone.locatorsafety.view.settings.LanguageActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunGoesFromSplashToLanguageWithRemoteSwitchesInAdCache() {
        AppDriver driver = new AppDriver(new File("target/screens"));
        assertEquals(SplashActivity.class, driver.launch().getClass());
        driver.run(Duration.ofSeconds(10));
        assertEquals(LanguageActivity.class, driver.current.getClass());
        // The three flags are static fields of AdCache, so they keep their values for the rest of
        // the process once set.
        assertTrue(AdCache.loadBannerAll);
        assertTrue(AdCache.loadNativeLanguage);
        assertTrue(AdCache.loadInterSplashFromUninstall);
    }
}
