package app.report;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Crashlytics' report files: the charset they are written in. */
public final class ReportStore {
    /**
     * Report files read back with another charset would garble non-ASCII text.
     */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private ReportStore() {
    }
}
