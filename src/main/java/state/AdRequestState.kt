package state

/** Shared between a native ad request and its screen: a click that came while the ad was loading. */
class AdRequestState {
    /**
     * False until a click arrives while the ad is still loading.
     */
    var clickPending: Boolean = false
}
