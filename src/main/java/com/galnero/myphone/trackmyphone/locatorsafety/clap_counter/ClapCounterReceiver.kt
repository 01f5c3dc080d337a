package com.galnero.myphone.trackmyphone.locatorsafety.clap_counter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import clapdetector.ClapCounterAction

/**
 * Receives the stop button of the service's notification, which sends CLAP_COUNTER_ACTION 3, and
 * tells the service to close.
 */
class ClapCounterReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions, and a missing extra (read as 0), are ignored.
        if (intent.getIntExtra("CLAP_COUNTER_ACTION", 0) == 3) {
            val serviceIntent = Intent(context, ClapCounterService::class.java)
            // The service gets ClapCounterAction.CLOSE, not the raw 3 from the notification.
            serviceIntent.putExtra("CLAP_COUNTER_ACTION", ClapCounterAction.CLOSE.value)
            context.startService(serviceIntent)
        }
    }
}
