package listener

/**
 * A screen that an interstitial sequence reports back to. isLastDismiss is true for the last ad
 * of the sequence.
 */
interface AdEventListener {
    fun onAdDismissed(isLastDismiss: Boolean)

    /**
     * This is reported separately from dismissal; both callbacks carry the last-ad flag.
     */
    fun onAdCompleted(isLastDismiss: Boolean)
}
