// Stand-in for the ad library's attribution listener (com.nlbn.ads.util.OnAdjustAttributionChangedListener):
// the Adjust SDK's own attribution listener under the library's name.
package com.nlbn.ads.util;

import com.adjust.sdk.OnAttributionChangedListener;

public interface OnAdjustAttributionChangedListener extends OnAttributionChangedListener {
}
