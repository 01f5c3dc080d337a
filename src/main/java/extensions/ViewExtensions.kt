@file:JvmName("ViewExtensions")

package extensions

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.e_2

/** Clicks closer than this to the last one that ran are ignored. */
private const val SAFE_CLICK_INTERVAL_MS = 1000L

/** Sets a click listener that runs [action] with the view, ignoring rapid repeat clicks. */
fun View.setOnSafeClickListener(action: (View) -> Any?) {
    // Each listener keeps its own last time, so calling this again starts with a cleared guard.
    var lastClickTime: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        // elapsedRealtime never jumps with clock changes. A click 999 ms after the last run is
        // dropped, and one at 1000 ms runs.
        if (last == null || now - last >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            action(view)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Hides the view while something else (a dialog, a loading ad) takes its place. */
fun View.loadStateLoading() {
    // INVISIBLE keeps the view's space in the layout, unlike gone().
    visibility = View.INVISIBLE
}

fun ImageView.loadImage(resId: Int) = e_2.N(this, resId)
