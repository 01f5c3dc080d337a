package app.reporting;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

/** The CCT backend's BatchedLogRequest, under the name that app.shape.NavigationUtils registers an encoder for. */
public abstract class BatchRecord extends BatchedLogRequest {
}
