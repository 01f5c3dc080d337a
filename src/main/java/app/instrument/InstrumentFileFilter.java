package app.instrument;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

import app.report.ReportStore;

/**
 * The type picks the name rule. Types 0 to 3 delegate; the rest test only the name prefix and
 * ignore the directory.
 */
public final class InstrumentFileFilter implements FilenameFilter
{
    public final int type;

    public InstrumentFileFilter(int type)
    {
        this.type = type;
    }

    @Override
    public final boolean accept(File file, String str)
    {
        switch (type) {
            case 0 -> {
                return InstrumentUtility.c(file, str);
            }
            case 1 -> {
                return InstrumentUtility.a(file, str);
            }
            case 2 -> {
                return InstrumentUtility.b(file, str);
            }
            case 3 -> {
                return ErrorReportHandler.a(file, str);
            }
            case 4 -> {
                return str.startsWith(".ae");
            }
            // Type 5 leaves out names ending in an underscore; the default accepts every name that
            // starts with "event".
            case 5 -> {
                // Reading the field makes sure the class is initialized first
                Charset charset = ReportStore.CHARSET;
                return str.startsWith("event") && !str.endsWith("_");
            }
            default -> {
                Charset charset = ReportStore.CHARSET;
                return str.startsWith("event");
            }
        }
    }
}
