/*
 * Tests the first-run sound picker. Tapping a sound's picture toggles it in the activity's sounds
 * list. Continue is enabled when a sound is picked and disabled when none is. Tapping Continue
 * stores the first-run flag and moves to the main screen.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.run.AppDriver;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import databinding.FavoriteSoundBinding;

@RunWith(RobolectricTestRunner.class)
public class FavoriteSoundActivityTest {

    @Test
    public void continueWorksOnceASoundIsPickedAndOpensMain() {
        Context app = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver(new File("target/screens"));
        FavoriteSoundActivity activity = (FavoriteSoundActivity) driver.start(new Intent(app, FavoriteSoundActivity.class));
        // The decor view is measured and laid out at 720 by 1280 so the sound list binds its rows
        // for findViewHolderForAdapterPosition.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        FavoriteSoundBinding binding = (FavoriteSoundBinding) activity.getBinding();
        assertFalse(binding.btnNext.isEnabled());

        // Only the sound's picture takes taps.
        binding.rcSound.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgSound).performClick();
        // Tapping the picture of row 2 after row 0 adds both positions to the list.
        binding.rcSound.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgSound).performClick();
        // 300 simulated ms let the UI work posted by the taps run before the state is read.
        driver.run(Duration.ofMillis(300));
        // The list keeps the picked positions in tap order.
        assertEquals(Arrays.asList(0, 2), activity.sounds);
        assertTrue(binding.btnNext.isEnabled());
        // Taking both back leaves nothing picked, and Continue is off again.
        binding.rcSound.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgSound).performClick();
        binding.rcSound.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgSound).performClick();
        driver.run(Duration.ofMillis(300));
        // With both sounds taken back, the list is empty and Continue is off.
        assertFalse(binding.btnNext.isEnabled());

        // Picking a single sound is enough to enable Continue again.
        binding.rcSound.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgSound).performClick();
        driver.run(Duration.ofMillis(300));
        binding.btnNext.performClick();
        // The flag is stored in the preferences file named after the package.
        assertTrue(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("KEY_OPEN_FIRST_CLICK4", false));
        driver.run(Duration.ofMillis(300));
        assertEquals(MainActivity.class, driver.current.getClass());
    }
}
