// Stand-in for the ad library's billing-ready listener (com.nlbn.ads.callback.BillingListener).
package com.nlbn.ads.callback;

public interface BillingListener {
    /** code 0 means billing is ready; other values are the library's error codes. */
    void onInitBillingListener(int code);
}
