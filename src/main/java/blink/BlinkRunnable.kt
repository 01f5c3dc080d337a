package blink

import android.graphics.Color
import com.galnero.myphone.trackmyphone.locatorsafety.view.pridaDor.PridaDorActivity

/**
 * One blink step of the screen light: the background switches between the chosen colour and
 * black, and the step posts itself again after the activity's blink interval. Removing it from
 * the activity's handler stops the blinking.
 */
class BlinkRunnable(private val activity: PridaDorActivity, private val kind: Int) : Runnable {
    override fun run() {
        // The flag flips first, so a run that sets it true shows black and the next shows the
        // chosen colour.
        activity.isBlinking = !activity.isBlinking
        // parseColor throws IllegalArgumentException on a colour string it cannot read.
        val color = if (activity.isBlinking) Color.BLACK else Color.parseColor(activity.backgroundColor)
        activity.binding.root.setBackgroundColor(color)
        // Reposts itself every time; stopping needs removeCallbacks with this same instance.
        activity.handler.postDelayed(this, activity.blinkIntervalMs)
    }
}
