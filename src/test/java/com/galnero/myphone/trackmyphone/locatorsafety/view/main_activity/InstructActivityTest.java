/*
 * Starts the guide screen through the shared driver and lays its window out at 720 by 1280. It
 * then checks that the first and fourth numbered steps are among the texts the driver reports, and
 * that tapping the back image finishes the activity.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.run.AppDriver;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

@RunWith(RobolectricTestRunner.class)
public class InstructActivityTest {

    @Test
    public void guideShowsTheNumberedStepsAndBackCloses() {
        AppDriver driver = new AppDriver(new File("target/screens"));
        InstructActivity guide = (InstructActivity) driver.start(new Intent(RuntimeEnvironment.getApplication(), InstructActivity.class));
        View decor = guide.getWindow().getDecorView();
        // Measures and lays out the decor view with exact specs, so the views have real sizes and
        // positions before the driver collects the displayed texts.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        List<String> texts = driver.texts();
        // The full text list is the failure message, so a missing step shows what the screen
        // actually displayed.
        assertTrue(texts.toString(), texts.contains("1. Open Find phone from the main screen."));
        assertTrue(texts.toString(), texts.contains("4. Your phone rings until you tap Stop alarm."));
        // The back control is an image view with a click listener, not the system back key, so
        // performClick drives the listener directly.
        guide.findViewById(R.id.imgBack).performClick();
        assertTrue(guide.isFinishing());
    }
}
