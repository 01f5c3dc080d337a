/*
 * Covers the round trip of choosing an alarm sound. The list opens with the saved position
 * selected, and tapping a row starts the detail screen for a result. The detail plays the sound in
 * a loop on the alarm stream, and tick and then apply return RESULT_OK. That result is fed back to
 * the list, which saves the new position and selects it. Both screens share AppPreferences.prefs,
 * so the seeded value and the final value are read from the same store.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.binding.SoundDetailBinding;
import app.run.AppDriver;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.soundDetail.SoundDetailActivity;
import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SoundActivityTest {

    /**
     * Lays the window out eight screens tall (1280 * 8 = 10240 px) so the RecyclerView binds rows
     * well past the first screen. findViewHolderForAdapterPosition returns null for a position
     * that has no bound holder, and itemView would then throw.
     */
    static View row(Activity activity, int listId, int position) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280 * 8, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280 * 8);
        RecyclerView list = activity.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickingASoundPlaysItOnTheAlarmStreamAndApplySavesIt() {
        // Every data source reports a 3000 ms duration and no preparation delay, so the shadow
        // player prepares and can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Seeds the saved sound position before the list starts, so the list reads 2 when it
        // opens.
        AppPreferences.prefs.edit().putInt("SOUND_POSITION", 2).commit();
        AppDriver driver = new AppDriver(new File("target/screens"));
        SoundActivity list = (SoundActivity) driver.start(new Intent(RuntimeEnvironment.getApplication(), SoundActivity.class));
        // The list adapter holds 14 sounds.
        assertEquals(14, list.adapter.getItemCount());
        assertTrue(row(list, R.id.rcSound, 2).isSelected());

        row(list, R.id.rcSound, 5).performClick();
        // The row tap starts the detail for a result. The intent is kept so the same request can
        // later be answered with receiveResult.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(SoundDetailActivity.class.getName(), open.getComponent().getClassName());
        SoundDetailActivity detail = (SoundDetailActivity) driver.start(open);
        driver.run(Duration.ofMillis(500));
        ShadowMediaPlayer player = shadowOf(detail.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(detail.mediaPlayer.isLooping());
        // The shadow records the AudioAttributes given to the player, so the usage shows that the
        // sound plays on the alarm stream and not the media stream.
        assertEquals(AudioAttributes.USAGE_ALARM, player.getAudioAttributes().getUsage());

        SoundDetailBinding views = (SoundDetailBinding) detail.getBinding();
        // Tapping tick swaps it for the apply button: apply becomes visible and tick is removed
        // from the layout.
        views.imgTick.performClick();
        assertEquals(View.VISIBLE, views.tvApply.getVisibility());
        assertEquals(View.GONE, views.imgTick.getVisibility());
        // Five seconds pass on the driver before apply is tapped.
        driver.run(Duration.ofSeconds(5));
        views.tvApply.performClick();
        driver.run(Duration.ofMillis(500));
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // The shadow does not route the detail's result to the list on its own, so the code and
        // data are handed over as onActivityResult would receive them.
        shadowOf(list).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // Trace: the seeded value 2 is replaced by the tapped row's position, 5, both in
        // preferences and in the adapter's selection.
        assertEquals(5, AppPreferences.prefs.getInt("SOUND_POSITION", -1));
        assertEquals(5, list.adapter.selectedIndex);
    }
}
