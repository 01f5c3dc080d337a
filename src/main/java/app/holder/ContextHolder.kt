/*
 * Builds a non-cancelable exit dialog that reports the user's choice to listener and, when ads are
 * allowed, fills its container with a native ad. All setup runs in the constructor, so listener
 * can only be set afterwards; taps made while it is null are ignored.
 */
package app.holder

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import ads.AdCache
import app.ads.nativead.MultiNativeAdCallback
import app.home.actions.MainScreenState
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class ContextHolder(private val context: Context) : Dialog(context, R.style.CustomAlertDialogRate) {
    @JvmField
    var listener: MainScreenState? = null

    private lateinit var nativeAdContainer: FrameLayout


    init {
        setContentView(R.layout.dialog_exit_app2)
        // params is the window's own attributes object; it is changed in place and assigned back
        // below so the window applies the full-width size.
        val params: WindowManager.LayoutParams = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window!!.attributes = params

        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val tvQuit = findViewById<TextView>(R.id.tv_quit)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        nativeAdContainer = findViewById(R.id.nativeAds)
        // Quit reports 1 and cancel reports 2; neither button dismisses the dialog here.
        tvQuit.setOnClickListener {
            listener?.invoke(1)

        }
        tvCancel.setOnClickListener {

            listener?.invoke(2)
        }
        nativeAdContainer.visibility = View.VISIBLE
        // All three conditions must hold for an ad to load; otherwise the container is emptied yet
        // left visible.
        if (AdCache.loadNativeExit && ConsentHelper.getInstance(context).canRequestAds() && Admob.getInstance().isLoadFullAds)
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                context,
                context.getString(R.string.native_exit),
                MultiNativeAdCallback(2, this, nativeAdContainer)
            )
        else
            nativeAdContainer.removeAllViews()
        // Back presses and outside taps won't close the dialog, which leaves the two buttons as
        // the way out.
        setCancelable(false)

    }


}
