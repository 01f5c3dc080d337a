package y8;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.AdPreloader;

/** Crash-report settings parser: builds the settings from their JSON. */
public interface c_2 {
    /**
     * Declared to throw JSONException, so callers must handle malformed JSON.
     */
    a_2 c(AdPreloader timeProvider, JSONObject json) throws JSONException;
}
