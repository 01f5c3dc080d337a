package app.reporting;

import com.google.android.datatransport.cct.internal.LogEvent;

/** The CCT backend's LogEvent, under the name that app.shape.NavigationUtils registers an encoder for. */
public abstract class EventRecord extends LogEvent {
}
