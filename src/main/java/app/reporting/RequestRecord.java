package app.reporting;

import com.google.android.datatransport.cct.internal.LogRequest;

/** The CCT backend's LogRequest, under the name that app.shape.NavigationUtils registers an encoder for. */
public abstract class RequestRecord extends LogRequest {
}
