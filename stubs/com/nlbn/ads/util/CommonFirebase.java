// Stand-in for the ad library's remote-config shortcut (com.nlbn.ads.util.CommonFirebase).
package com.nlbn.ads.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class CommonFirebase {
    public static long getRemoteConfigLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }
}
