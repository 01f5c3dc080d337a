package app.instrument;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

/**
 * One class serves two handlers. Type 0 requires data to be InstrumentData and any other type an
 * ArrayList; a mismatch throws ClassCastException.
 */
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
        switch (type) {
            case 0 -> ExceptionAnalyzer.a((InstrumentData) data, graphResponse);
            default -> ErrorReportHandler.b((ArrayList) data, graphResponse);
        }
    }
}
