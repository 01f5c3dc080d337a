/*
 * Tests the flashlight screen's torch control: steady on and off views, slow and fast blinking on
 * RxJava's computation scheduler, and the torch going off when the screen is destroyed. The
 * computation scheduler is swapped for a TestScheduler so blink timing is stepped by hand. A back
 * camera with a flash is registered so that every torch change can be read from
 * ShadowCameraManager.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import databinding.ToolsFlashlyBinding;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class ToolsFlashlyActivityTest {

    @After
    public void resetRx() {
        // Puts RxJava's default schedulers back, so the test clock does not leak into other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void torchFollowsSteadySlowAndFastModesAndGoesOffWhenTheScreenCloses() {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler now returns this clock, so timers fire only
        // when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Context app = RuntimeEnvironment.getApplication();
        CameraManager cameras = app.getSystemService(CameraManager.class);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics backShadow = Shadow.extract(back);
        backShadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        backShadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        ShadowCameraManager torch = Shadow.extract(cameras);
        // The torch state is read back under this id.
        torch.addCamera("0", back);

        // setup() takes the screen through create, start and resume before the binding is read.
        ActivityController<ToolsFlashlyActivity> screen =
                Robolectric.buildActivity(ToolsFlashlyActivity.class, new Intent(app, ToolsFlashlyActivity.class)).setup();
        ToolsFlashlyBinding views = (ToolsFlashlyBinding) screen.get().getBinding();

        views.modeIdleView.performClick();
        assertTrue(torch.getTorchMode("0"));
        views.modeActiveView.performClick();
        assertFalse(torch.getTorchMode("0"));

        // Slow mode toggles every 1000 ms counted from the click: off until 999 ms, on at 1000 ms
        // and off again at 2000 ms.
        views.slowButton.performClick();
        clock.advanceTimeBy(999, TimeUnit.MILLISECONDS);
        assertFalse(torch.getTorchMode("0"));
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertTrue(torch.getTorchMode("0"));
        clock.advanceTimeBy(1000, TimeUnit.MILLISECONDS);
        assertFalse(torch.getTorchMode("0"));

        // Fast mode starts its own timing at the click, in 50 ms steps.
        views.fastButton.performClick();
        clock.advanceTimeBy(50, TimeUnit.MILLISECONDS);
        assertTrue(torch.getTorchMode("0"));
        clock.advanceTimeBy(50, TimeUnit.MILLISECONDS);
        assertFalse(torch.getTorchMode("0"));

        views.steadyButton.performClick();
        // Steady mode keeps the torch on, with no toggling over 2 s.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertTrue(torch.getTorchMode("0"));

        views.imgBack.performClick();
        assertTrue(screen.get().isFinishing());
        // Leaving through back raises the "counts" value in the "dataAudio" preferences from 0 to
        // 1.
        assertEquals(1, app.getSharedPreferences("dataAudio", Context.MODE_PRIVATE).getInt("counts", 0));
        screen.pause().stop().destroy();
        // Destroying the screen turns the torch off, even though steady mode had left it on.
        assertFalse(torch.getTorchMode("0"));
    }
}
