package app.reporting;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

/** The CCT backend's NetworkConnectionInfo, under the name that app.shape.NavigationUtils registers an encoder for. */
public abstract class ConnectionRecord extends NetworkConnectionInfo {
}
