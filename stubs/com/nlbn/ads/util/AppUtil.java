// Stand-in for the ad library's AppUtil (com.nlbn.ads.util.AppUtil): the debug switch that the
// application sets at start.
package com.nlbn.ads.util;

public class AppUtil {
    public static boolean isDebug = false;
}
