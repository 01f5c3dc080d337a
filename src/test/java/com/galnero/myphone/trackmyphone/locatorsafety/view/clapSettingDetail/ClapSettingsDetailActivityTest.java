/*
 * Tests the vibration and flash mode screen. It shows a list of modes, and the selected row's
 * value view is disabled and filled with the primary colour. The switch saves the on/off
 * preference at once. The tick saves the selected position and finishes the screen, while back
 * finishes without saving it. Screens are started through AppDriver, and each test begins from
 * cleared preferences.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.clapSettingDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.run.AppDriver;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity;
import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ClapSettingsDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppDriver driver = new AppDriver(new File("target/screens"));
    /**
     * These are the static preferences that the app itself reads.
     */
    private SharedPreferences prefs;

    @Before
    public void freshPrefs() {
        prefs = AppPreferences.preferences;
        // commit() clears them synchronously, so nothing from an earlier test can be read.
        prefs.edit().clear().commit();
    }

    /**
     * Lays out the decor view at 720 by 1280 so the RecyclerView binds its rows, because
     * findViewHolderForAdapterPosition returns null before a layout pass. Laying out again on each
     * call also picks up rows that were rebound after a click.
     */
    private static View row(Activity screen, int position) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(Activity screen, int position) {
        row(screen, position).performClick();
    }

    @Test
    public void aTappedModeShowsSelectedFilledAndTickSavesIt() {
        prefs.edit().putBoolean("VIBRATION", true).commit();
        Activity detail = driver.start(new Intent(app, ClapSettingsDetailActivity.class).putExtra("IS_FLASH_LIGHT", false));
        // With no saved position, row 0 starts out selected, which shows as its value view being
        // disabled.
        assertFalse(row(detail, 0).findViewById(R.id.value).isEnabled());
        clickRow(detail, 2);
        TextView picked = row(detail, 2).findViewById(R.id.value);
        assertFalse(picked.isEnabled());
        assertTrue(row(detail, 0).findViewById(R.id.value).isEnabled());
        // getCurrent() returns the drawable for the view's present state, whose fill carries the
        // selection colour.
        GradientDrawable fill = (GradientDrawable) picked.getBackground().getCurrent();
        assertEquals(app.getColor(R.color.color_primary), fill.getColor().getDefaultColor());
        detail.findViewById(R.id.imgTick).performClick();
        // -1 is only the default, so reading 2 shows that the tick wrote the key.
        assertEquals(2, prefs.getInt("VIBRATION_POSITION", -1));
    }

    @Test
    public void questionOpensVibrationSettingsWhoseSwitchAndTickSave() {
        Activity home = driver.start(new Intent(app, HomeActivity.class));
        driver.run(Duration.ofSeconds(1));
        home.findViewById(R.id.imgQuestion).performClick();
        driver.run(Duration.ofSeconds(1));
        Activity detail = driver.current;
        assertTrue(detail instanceof ClapSettingsDetailActivity);
        // The default passed here is true, so reading false means the screen was opened with the
        // extra set to false.
        assertFalse(detail.getIntent().getBooleanExtra("IS_FLASH_LIGHT", true));
        assertEquals(detail.getString(R.string.vibrationTitle), ((TextView) detail.findViewById(R.id.title)).getText().toString());

        detail.findViewById(R.id.swOnOff).performClick();
        // The preferences were cleared, so one switch click turns vibration from off to on.
        assertTrue(prefs.getBoolean("VIBRATION", false));
        clickRow(detail, 2);
        detail.findViewById(R.id.imgTick).performClick();
        assertEquals(2, prefs.getInt("VIBRATION_POSITION", -1));
        // The tick also finishes the screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void flashModeIsSavedByTickOnlyNotByBack() {
        Intent intent = new Intent(app, ClapSettingsDetailActivity.class).putExtra("IS_FLASH_LIGHT", true);
        Activity detail = driver.start(intent);
        detail.findViewById(R.id.swOnOff).performClick();
        assertTrue(prefs.getBoolean("FLASH_LIGHT", false));
        clickRow(detail, 1);
        // Back finishes the screen without writing the picked row.
        detail.findViewById(R.id.imgBack).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(-1, prefs.getInt("FLASH_LIGHT_POSITION", -1));

        // A second screen is opened on the same intent, and this time the pick is confirmed with
        // the tick.
        detail = driver.start(intent);
        clickRow(detail, 1);
        detail.findViewById(R.id.imgTick).performClick();
        assertEquals(1, prefs.getInt("FLASH_LIGHT_POSITION", -1));
        // The flash screen writes only flash keys, so VIBRATION keeps its cleared default.
        assertFalse(prefs.getBoolean("VIBRATION", false));
    }
}
