// Stand-in, under the name the app's merged callbacks use, for Firebase Crashlytics' "report with
// session id" (the served class has getters, not these fields): a written crash report and its session.
package crashreport;

import java.io.File;

public class ReportResult {
    public final String sessionId;
    public final File reportFile;

    public ReportResult(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }
}
