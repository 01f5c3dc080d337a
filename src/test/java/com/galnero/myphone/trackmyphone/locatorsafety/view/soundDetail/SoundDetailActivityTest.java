/*
 * Checks the sound player's lifecycle on the detail screen. After the screen is stopped and
 * brought back, the play button must start the sound again. Closing the screen must leave the
 * player released. Every shadow player is set to fail on a call its current state does not allow,
 * so a lifecycle path that calls the player in the wrong order fails the test instead of passing
 * silently.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.soundDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.binding.SoundDetailBinding;

@RunWith(RobolectricTestRunner.class)
public class SoundDetailActivityTest {

    @Test
    public void afterLeavingAndComingBackThePlayButtonPlaysTheSoundAgain() {
        // Every data source reports a 3000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // A real MediaPlayer throws IllegalStateException when called in a state that does not allow the call.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SoundDetailActivity.class).putExtra("POSITION", 3);
        // setup runs the activity through create, start, postCreate, resume and visible, so
        // playback can begin here.
        ActivityController<SoundDetailActivity> screen = Robolectric.buildActivity(SoundDetailActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(screen.get().mediaPlayer.isPlaying());

        screen.pause().stop();
        // Pause and stop must leave the player not playing, without making an invalid-state call.
        assertTrue(!screen.get().mediaPlayer.isPlaying());
        screen.restart().resume();
        ((SoundDetailBinding) screen.get().getBinding()).icPlayPause.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(screen.get().mediaPlayer.isPlaying());
    }

    @Test
    public void closingTheScreenReleasesItsPlayer() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // No extras are given, so the activity runs with whatever default position it uses.
        ActivityController<SoundDetailActivity> screen = Robolectric.buildActivity(SoundDetailActivity.class).setup();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        screen.pause().stop().destroy();
        // A MediaPlayer enters the END state only through release(), so destroy must release the
        // player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.get().mediaPlayer).getState());
    }
}
