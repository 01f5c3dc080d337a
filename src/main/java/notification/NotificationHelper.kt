package notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity

/**
 * The "clap detection is on" notification that the home screen shows while detection is switched
 * on. It goes on the quiet service channel, under its own id (the service uses 1, the alarm 2),
 * and opens the home screen when tapped.
 */
class NotificationHelper(private val context: Context) {
    /**
     * as? gives null when the service isn't a NotificationManager; show and hide then do nothing.
     */
    private val manager: NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    fun showNotification() {
        val intent = Intent(context, HomeActivity::class.java)
        // FLAG_IMMUTABLE is required on Android 12 and later; the request code is NOTIFICATION_ID,
        // and FLAG_UPDATE_CURRENT reuses one PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context, NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_logo_app_foreground)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.service_running))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setSilent(true)
            .build()
        // Reusing NOTIFICATION_ID replaces a shown notification instead of adding another; on
        // Android 8 and later CHANNEL_ID must name a created channel.
        manager?.notify(NOTIFICATION_ID, notification)
    }

    fun hideNotification() {
        manager?.cancel(NOTIFICATION_ID)
    }

    companion object {
        const val CHANNEL_ID = "CLAP_COUNTER_CHANNEL"
        const val NOTIFICATION_ID = 3
    }
}
