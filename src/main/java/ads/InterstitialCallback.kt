package ads

import com.nlbn.ads.callback.AdCallback

/**
 * Interstitial listener of the ad gate: when the ad flow goes on (closed, or failed to load), the
 * screen's next step runs, then the optional after-ad callback.
 */
class InterstitialCallback(
    private val onShowAds: () -> Any?,
    private val afterAd: (() -> Any?)?
) : AdCallback() {

    override fun onNextAction() {
        super.onNextAction()
        // The screen's step runs first, then afterAd if given, on either a close or a load
        // failure.
        onShowAds()
        afterAd?.invoke()
    }
}
