// Stand-in for the ad library's banner plugin (com.nlbn.ads.banner.BannerPlugin): only its
// settings, which the screens fill and hand to Admob.loadBannerPlugin.
package com.nlbn.ads.banner;

public class BannerPlugin {

    public enum BannerType {
        Adaptive
    }

    public static class Config {
        public String defaultAdUnitId;
        public BannerType defaultBannerType;
        public int defaultRefreshRateSec;
        public int defaultCBFetchIntervalSec;
    }
}
