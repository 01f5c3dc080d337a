package app.reporting;

import com.google.android.datatransport.cct.internal.ClientInfo;

/** The CCT backend's ClientInfo, under the name that app.shape.NavigationUtils registers an encoder for. */
public abstract class ClientRecord extends ClientInfo {
}
