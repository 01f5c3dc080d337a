/*
 * Taps each row on the settings screen in turn and checks the outcome: language opens the picker
 * flagged as coming from settings, share fires a chooser around a send intent, rate shows the
 * rating dialog, a second rate tap after rating shows a toast, and back finishes the screen. The
 * rate branch depends on the "rated" flag in the "data" preferences, so the flag is set between
 * the two taps.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.rating.RatingDialog;
import app.run.AppDriver;
import binding.SettingBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void settingRowsOpenLanguageShareAndRatingAndBackCloses() {
        AppDriver driver = new AppDriver(new File("target/screens"));
        SettingActivity settings = (SettingActivity) driver.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        SettingBinding views = (SettingBinding) settings.getBinding();

        views.btnLanguage.performClick();
        // Popping the started intent keeps it from being seen by the share check that follows.
        Intent language = shadowOf(settings).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("IS_FROM_SETTINGS", false));

        views.btnShare.performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the share action and text are
        // read from the inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with "id=" followed by this app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + settings.getPackageName()));

        views.btnRateUs.performClick();
        // The dialog fragment is added through a transaction, so the looper must idle before
        // findFragmentByTag can see the "rate" tag.
        ShadowLooper.idleMainLooper();
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("rate"));
        assertTrue(settings.getSupportFragmentManager().findFragmentByTag("rate") instanceof RatingDialog);
        ((RatingDialog) settings.getSupportFragmentManager().findFragmentByTag("rate")).dismissNow();
        settings.getSharedPreferences("data", 0).edit().putBoolean("rated", true).commit();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        views.btnRateUs.performClick();
        // Once rated, the second tap shows this toast and no dialog.
        assertEquals("You have already rated the app", ShadowToast.getTextOfLatestToast());

        views.imgBack.performClick();
        assertTrue(settings.isFinishing());
    }
}
