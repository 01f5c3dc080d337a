/*
 * Checks the blinking screen-light feature. It opens with the colour saved under
 * "color_blink_background", and preview hides the controls and alternates between black and that
 * colour. The show button stops the blinking, and a hue chosen in the colour picker is saved,
 * stored in the activity and painted. The blink timing is traced by idling the main looper in
 * fixed steps, so each background read depends on exactly how much looper time has passed.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.pridaDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.run.AppDriver;
import binding.ActivityBlinkBackgroundBinding;
import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class PridaDorActivityTest {

    /**
     * Reads the root view's background colour. It assumes a plain ColorDrawable and throws
     * ClassCastException for any other drawable.
     */
    static int background(ActivityBlinkBackgroundBinding views) {
        return ((ColorDrawable) views.getRoot().getBackground()).getColor();
    }

    @Test
    public void screenLightBlinksInTheSavedColourAndThePickerChangesIt() {
        // Seeds a hex colour, which the activity must parse and apply as soon as it starts.
        AppPreferences.prefs.edit().putString("color_blink_background", "#3366CC").commit();
        AppDriver driver = new AppDriver(new File("target/screens"));
        PridaDorActivity light = (PridaDorActivity) driver.start(new Intent(RuntimeEnvironment.getApplication(), PridaDorActivity.class));
        ActivityBlinkBackgroundBinding views = (ActivityBlinkBackgroundBinding) light.getBinding();
        assertEquals(Color.parseColor("#3366CC"), background(views));

        // Preview hides the header and the controls, and shows the button that brings them back.
        views.btnPreview.performClick();
        assertEquals(View.GONE, views.headerLayout.getVisibility());
        assertEquals(View.GONE, views.controlsLayout.getVisibility());
        assertEquals(View.VISIBLE, views.btnShow.getVisibility());
        ShadowLooper.idleMainLooper();
        // Trace with a 300 ms step: idling runs the first blink tick, so the colour is black.
        // After 300 ms it is the saved colour, and after another 300 ms it is black again.
        assertEquals(Color.BLACK, background(views));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(Color.parseColor("#3366CC"), background(views));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(Color.BLACK, background(views));

        views.btnShow.performClick();
        // A full second passes after show. The background is still the saved colour, which means
        // no blink tick is still toggling it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Color.parseColor("#3366CC"), background(views));
        assertEquals(View.VISIBLE, views.controlsLayout.getVisibility());
        assertEquals(View.GONE, views.btnShow.getVisibility());

        views.changeBackgroundColor.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The hue strip inside the picker dialog.
        View hue = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        View decor = picker.getWindow().getDecorView();
        // AT_MOST lets the dialog size itself to its content within 720 by 1280, and layout then
        // uses that measured size, so the hue strip has a real height to touch.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN half way down the hue strip selects a hue there, and the asserts
        // expect it to give a colour other than the seeded one.
        hue.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, hue.getMeasuredHeight() / 2f, 0));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so anything the positive button posts runs before the saved value is read.
        ShadowLooper.idleMainLooper();

        String saved = AppPreferences.prefs.getString("color_blink_background", null);
        assertNotEquals("#3366CC", saved);
        // The same string is stored in preferences, kept in the backgroundColor field, and painted
        // as the root background.
        assertEquals(saved, light.backgroundColor);
        assertEquals(Color.parseColor(saved), background(views));
    }
}
