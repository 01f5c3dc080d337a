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
        // Types 0 to 3 are the SDK's report-file filters (private in the SDK, so their patterns
        // are applied here): exception reports, ANR reports, analysis reports, error reports.
        switch (type) {
            case 0 -> {
                return str.matches(String.format("^(%s|%s|%s)[0-9]+.json$", InstrumentUtility.CRASH_REPORT_PREFIX, InstrumentUtility.CRASH_SHIELD_PREFIX, InstrumentUtility.THREAD_CHECK_PREFIX));
            }
            case 1 -> {
                return str.matches(String.format("^%s[0-9]+.json$", InstrumentUtility.ANR_REPORT_PREFIX));
            }
            case 2 -> {
                return str.matches(String.format("^%s[0-9]+.json$", InstrumentUtility.ANALYSIS_REPORT_PREFIX));
            }
            case 3 -> {
                return str.matches(String.format("^%s[0-9]+.json$", InstrumentUtility.ERROR_REPORT_PREFIX));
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
