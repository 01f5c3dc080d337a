package app.reporting;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

/** The CCT backend's AndroidClientInfo, under the name that app.shape.NavigationUtils registers an encoder for. */
public abstract class DeviceRecord extends AndroidClientInfo {
}
