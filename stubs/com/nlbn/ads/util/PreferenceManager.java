// Stand-in for the ad library's preference store (com.nlbn.ads.util.PreferenceManager): the
// library's own SharedPreferences, opened once at application start.
package com.nlbn.ads.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("ads_library", Context.MODE_PRIVATE);
    }
}
