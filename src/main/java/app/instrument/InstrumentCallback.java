/*
 * Graph request callback that clears the uploaded data once the reply reports success. Type 0
 * clears a single InstrumentData, and any other type clears each ErrorReportData in a list. When
 * the reply is not a success, nothing is cleared.
 */
package app.instrument;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentCallback implements GraphRequest.Callback
{
    public final int type;
    public final Object data;

    public InstrumentCallback(Object data, int type)
    {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse)
    {
        // The type decides how data is cast, so data of the wrong kind fails with
        // ClassCastException.
        switch (type) {
            case 0 -> { if (succeeded(graphResponse)) ((InstrumentData) data).clear(); }
            default -> { if (succeeded(graphResponse)) for (Object report : (ArrayList) data) ((ErrorReportData) report).clear(); }
        }
    }

    /**
     * The SDK's upload callbacks (ExceptionAnalyzer's and ErrorReportHandler's) drop the sent
     * reports only when the reply has no error and says {@code "success": true}.
     */
    private static boolean succeeded(GraphResponse response)
    {
        try {
            JSONObject json = response.getJsonObject();
            // For example, a reply of {"success": true} with no error gives true; a null body
            // gives false; a missing success key makes getBoolean throw, which also gives false.
            return response.getError() == null && json != null && json.getBoolean("success");
        } catch (JSONException e) {
            return false;
        }
    }
}
