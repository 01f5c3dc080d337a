/*
 * Completion listener whose kind selects the reaction. Kind 0 restarts the owning SoundAdapter's
 * current player so a selected sound loops. Any other kind stops the detail screen's wave
 * animations and resets its button to the play icon.
 */
package app.sound.ui;

import android.media.MediaPlayer;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.soundDetail.SoundDetailActivity;


public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object owner;

    public SoundCompletionListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                SoundAdapter soundAdapter = (SoundAdapter) owner;
                // Uses the adapter's player field at completion time rather than the finished
                // player; if the field was cleared, nothing restarts.
                MediaPlayer player = soundAdapter.player;
                if (player != null) {
                    player.start();
                    return;
                }
                return;
            default:
                SoundDetailActivity soundDetailActivity = (SoundDetailActivity) owner;
                int defaultPosition = SoundDetailActivity.DEFAULT_POSITION;
                soundDetailActivity.stopWaveAnimations();
                soundDetailActivity.getBinding().icPlayPause.setImageResource(R.drawable.ic_play_circle);
                return;
        }
    }
}
