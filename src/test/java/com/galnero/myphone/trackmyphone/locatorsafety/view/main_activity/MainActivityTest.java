/*
 * Drives the home screen in two ways. It taps each tile and reads the activity that tile started,
 * and it presses back repeatedly to walk the back-press branches: the rating dialog, the exit
 * dialog's cancel button, and its quit button. Back-press state lives in shared preferences, the
 * "NUMBER_BACK" counter in "PREF_NAME" and the "rated" flag in "data", and the test edits both
 * between presses to pick each branch. The steps must run in this order because each press
 * advances the counter the next press reads.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.holder.ContextHolder;
import app.rating.RatingDialog;
import app.run.AppDriver;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.flashlight.ToolsFlashlyActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.pridaDor.PridaDorActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.settings.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Starts MainActivity through the driver and lets one second pass on it before the screen is
     * used.
     */
    private MainActivity open(AppDriver driver) {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) driver.start(new Intent(app, MainActivity.class));
        driver.run(Duration.ofSeconds(1));
        return main;
    }

    /**
     * Returns the class name of the activity started by tapping the view with the given id, or
     * null if the tap started nothing.
     */
    private static String clickAndNext(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Idles the main looper for a second, so work the click posts with a delay still runs
        // before the started intent is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // getNextStartedActivity removes the intent it returns, so each call sees only what its
        // own click started and not an earlier tile's intent.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity main = open(new AppDriver(new File("target/screens")));
        // The five tiles are all tapped on the same activity instance, so each tap must leave the
        // home screen unfinished for the next one to work.
        assertEquals(SettingActivity.class.getName(), clickAndNext(main, R.id.imgSetting));
        assertEquals(HomeActivity.class.getName(), clickAndNext(main, R.id.findPhone));
        assertEquals(ToolsFlashlyActivity.class.getName(), clickAndNext(main, R.id.flashLight));
        assertEquals(PridaDorActivity.class.getName(), clickAndNext(main, R.id.screenLight));
        assertEquals(InstructActivity.class.getName(), clickAndNext(main, R.id.guide));
    }

    @Test
    public void backAsksForRatingOnOddCountsElseExitDialogWhoseButtonsWork() {
        AppDriver driver = new AppDriver(new File("target/screens"));
        MainActivity main = open(driver);
        // The back counter is read through the live preferences object, so getInt returns what the
        // activity has committed after each press.
        android.content.SharedPreferences counter = main.getSharedPreferences("PREF_NAME", 0);

        // First back (NUMBER_BACK 1, not rated): rating dialog, counter advances to 2.
        main.onBackPressed();
        driver.run(Duration.ofMillis(500));
        // The rating dialog is looked up by the fragment tag "SaveVoiceActivity", which is the tag
        // it is shown under.
        Fragment rating = main.getSupportFragmentManager().findFragmentByTag("SaveVoiceActivity");
        assertTrue(rating instanceof RatingDialog);
        // Trace: the counter starts at 1, this press shows the rating dialog, and the value read
        // afterwards is 2.
        assertEquals(2, counter.getInt("NUMBER_BACK", 0));
        ((RatingDialog) rating).dismiss();
        driver.run(Duration.ofMillis(500));

        // Second back (2): exit dialog; cancel closes it and the screen stays.
        main.onBackPressed();
        driver.run(Duration.ofMillis(500));
        // getLatestDialog returns the most recently shown dialog. The exit dialog is a
        // ContextHolder, not a fragment, so it is found here and not through the fragment manager.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ContextHolder);
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.tv_cancel).performClick();
        assertFalse(exit.isShowing());
        // Cancel only dismisses the dialog. The activity is not finishing, so the later presses
        // still reach it.
        assertFalse(main.isFinishing());

        // Rated: NUMBER_BACK 3 no longer asks; quit closes the app and counts the back press.
        main.getSharedPreferences("data", 0).edit().putBoolean("rated", true).commit();
        // Forcing the counter to 3 makes the count odd again. Once the rated flag is set, an odd
        // count no longer brings up the rating dialog and the exit dialog appears instead.
        counter.edit().putInt("NUMBER_BACK", 3).commit();
        main.onBackPressed();
        driver.run(Duration.ofMillis(500));
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof ContextHolder);
        // A new dialog instance must be on top, which rules out the cancelled exit dialog being
        // shown again.
        assertTrue(quit != exit);
        quit.findViewById(R.id.tv_quit).performClick();
        assertFalse(quit.isShowing());
        assertTrue(main.isFinishing());
        // Quitting still counts the press: 3 becomes 4.
        assertEquals(4, counter.getInt("NUMBER_BACK", 0));
    }
}
