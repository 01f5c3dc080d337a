package ads

import com.nlbn.ads.callback.AdCallback

/**
 * Resume-ad callback of the application: when the app-open flow on resume is over, its time is
 * kept, so that interstitials wait out the app-open cooldown.
 */
class AppResumeCallback : AdCallback() {
    override fun onNextAction() {
        super.onNextAction()
        // Stamped after super, so the time is when the app-open flow ended, not when it began.
        AdCache.lastAppOpenTime = System.currentTimeMillis()
    }
}
