/*
 * Drives the permission screen through the shared driver. The first test presses and taps the
 * microphone switch, checks that the RECORD_AUDIO request went out and that the switch and hint
 * reflect the grant, then taps continue. The second test shows that continue goes to the home
 * screen instead of favourites when the "KEY_OPEN_FIRST_CLICK4" flag is already set in the
 * package-named preferences.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.ActivityPermissionBinding;
import app.run.AppDriver;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.FavoriteSoundActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver and its
     * own view of driver.current.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppDriver driver = new AppDriver(new File("target/screens"));

    /**
     * Starts PermissionActivity, lets 300 ms pass, and returns its binding for direct view access.
     */
    private ActivityPermissionBinding open() {
        PermissionActivity activity = (PermissionActivity) driver.start(new Intent(app, PermissionActivity.class));
        driver.run(Duration.ofMillis(300));
        return (ActivityPermissionBinding) activity.getBinding();
    }

    @Test
    public void microphoneSwitchAsksForRecordAudioThenContinueOpensFavorites() {
        ActivityPermissionBinding binding = open();
        assertEquals(View.VISIBLE, binding.permissionHint.getVisibility());
        // A finger tap presses the switch before it toggles.
        binding.permissionSwitch.setPressed(true);
        binding.permissionSwitch.performClick();
        assertArrayEquals(new String[]{"android.permission.RECORD_AUDIO"},
                shadowOf(driver.current).getLastRequestedPermission().requestedPermissions);
        // The grant, the checked switch and the hidden hint are only asserted after this pause.
        driver.run(Duration.ofMillis(300));
        assertEquals(PackageManager.PERMISSION_GRANTED, app.checkSelfPermission("android.permission.RECORD_AUDIO"));
        assertTrue(binding.permissionSwitch.isChecked());
        assertEquals(View.GONE, binding.permissionHint.getVisibility());

        binding.btnContinue.performClick();
        driver.run(Duration.ofMillis(300));
        assertEquals(FavoriteSoundActivity.class, driver.current.getClass());
        // Continue sets "KEY_OPEN_FIRST_CLICK3" in the preferences file named after the package.
        assertTrue(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("KEY_OPEN_FIRST_CLICK3", false));
    }

    @Test
    public void continueOpensMainOnceFavoritesWereChosen() {
        // Presetting this flag before the screen starts makes continue choose MainActivity over
        // favourites.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("KEY_OPEN_FIRST_CLICK4", true).commit();
        open().btnContinue.performClick();
        driver.run(Duration.ofMillis(300));
        assertEquals(MainActivity.class, driver.current.getClass());
    }
}
