/*
 * Reads the whole body into a string in 1024-char chunks, parses it as JSON and keeps
 * nextRequestWaitMillis.
 */
package response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.Reader;

/** Reads an upload response body; waitMillis is its nextRequestWaitMillis (0 when absent). */
public final class ResponseParser {
    public final long waitMillis;

    public ResponseParser(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public static ResponseParser parse(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] chunk = new char[1024];
        for (int n; (n = reader.read(chunk)) != -1; ) {
            text.append(chunk, 0, n);
        }
        try {
            // A body that is not a JSON object is reported as an IOException, the same as a read
            // failure.
            return new ResponseParser(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
