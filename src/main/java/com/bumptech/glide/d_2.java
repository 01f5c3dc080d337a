package com.bumptech.glide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * App helper merged under this name: whether the device has a network with internet access.
 */
public final class d_2 {
    private d_2() {
    }

    /** True when the active network offers internet access. */
    public static boolean c(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as no connection.
        if (manager == null) {
            return false;
        }
        // getActiveNetwork needs API 23 and the ACCESS_NETWORK_STATE permission.
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        // INTERNET means the network claims internet access, not that it has been validated as
        // working.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
