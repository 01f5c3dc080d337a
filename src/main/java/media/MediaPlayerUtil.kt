package media

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import model.SoundItem

/**
 * Loads an alarm sound's raw resource into a player the caller has set up (attributes, looping).
 */
object MediaPlayerUtil {
    /**
     * Sets the sound as the player's source and prepares it in the background; onPrepared runs
     * once the player can start.
     */
    @JvmStatic
    fun prepare(player: MediaPlayer, context: Context, sound: SoundItem, onPrepared: () -> Unit) {
        player.setDataSource(context, Uri.parse("android.resource://" + context.packageName + "/" + sound.soundRes))
        // The listener is set before prepareAsync so the prepared callback cannot be missed.
        player.setOnPreparedListener { onPrepared() }
        // Returns at once. setDataSource above throws IllegalStateException unless the player is
        // idle or reset.
        player.prepareAsync()
    }

    /**
     * Prepares the sound and starts it; onStarted runs as soon as it plays.
     */
    @JvmStatic
    fun play(player: MediaPlayer, context: Context?, sound: SoundItem, onStarted: () -> Unit) {
        // context must be non-null; !! throws NullPointerException otherwise.
        prepare(player, context!!, sound) {
            player.start()
            onStarted()
        }
    }
}
