/*
 * Robolectric tests that drive the tutorial screen page by page with its get-start button and
 * check which screen the last click opens. walkIntro starts a fresh tutorial through AppDriver on
 * each call and advances the simulated clock after every click, so page changes and the following
 * screen can settle. Shared preferences and granted permissions belong to the test's application,
 * so a later walk in the same test sees what an earlier step wrote.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.tutorial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.TutorialBinding;
import app.run.AppDriver;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.FavoriteSoundActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionActivity;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Returns the zero-based index of the dot whose drawable Robolectric recorded as built from
     * ic_view_select, or -1 if none was. If several match, the last one wins. On the third page it
     * returns 2, the same number as viewPager.getCurrentItem().
     */
    private static int selectedDot(TutorialBinding binding) {
        ImageView[] dots = {binding.dot1, binding.dot2, binding.dot3, binding.dot4};
        int selected = -1;
        for (int i = 0; i < dots.length; i++) {
            if (shadowOf(dots[i].getDrawable()).getCreatedFromResId() == R.drawable.ic_view_select) {
                selected = i;
            }
        }
        return selected;
    }

    /** Walks the four pages with the real button and returns the screen that follows the last one. */
    private Class<?> walkIntro(boolean checkPages) {
        AppDriver driver = new AppDriver(new File("target/screens"));
        TutorialActivity activity = (TutorialActivity) driver.start(new Intent(app, TutorialActivity.class));
        // Lets the first page settle before any click.
        driver.run(Duration.ofMillis(500));
        TutorialBinding binding = (TutorialBinding) activity.getBinding();
        // Each of these three clicks should move one page forward: the first goes from index 0 to
        // 1, and the third ends on index 3, the last page.
        for (int page = 1; page <= 3; page++) {
            binding.tvGetStart.performClick();
            driver.run(Duration.ofSeconds(1));
            if (checkPages) {
                assertEquals(page, binding.viewPager.getCurrentItem());
                assertEquals(page, selectedDot(binding));
            }
        }
        // A fourth click on the last page leaves the tutorial, and driver.current then shows where
        // it went.
        binding.tvGetStart.performClick();
        driver.run(Duration.ofSeconds(1));
        return driver.current.getClass();
    }

    @Test
    public void getStartAdvancesPagesThenLastPageAsksForTheMicrophone() {
        assertEquals(PermissionActivity.class, walkIntro(true));
        // The completed walk must have stored this flag as true in the preferences file named
        // after the package.
        assertEquals(true, app.getSharedPreferences(app.getPackageName(), 0).getBoolean("KEY_OPEN_FIRST_CLICK2", false));
    }

    @Test
    public void withMicrophoneTheIntroEndsOnFavoritesFirstAndOnMainOnceSetUp() {
        // With the microphone already granted, the tutorial skips PermissionActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        assertEquals(FavoriteSoundActivity.class, walkIntro(false));
        // commit writes synchronously, so the second walk already sees the favorites setup as done
        // and ends on MainActivity.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("KEY_OPEN_FIRST_CLICK4", true).commit();
        assertEquals(MainActivity.class, walkIntro(false));
    }
}
