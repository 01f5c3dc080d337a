/*
 * Holds one set of crash-report settings in final fields, filled once by the constructor: when
 * they expire, the session data, the feature flags and the limits for on-demand uploads. Parsers
 * implementing c_2 build it from JSON.
 */
package y8;

/** Crash-report settings as parsed by AdPreloader.c(). */
public final class a_2 {
    public final long expiresAtMillis;
    public final p0.v sessionData;
    public final com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData featureFlags;
    /**
     * The on-demand limits mix units: the rate is per minute and the backoff step is in seconds,
     * while the expiry above is in milliseconds.
     */
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public a_2(long expiresAtMillis, p0.v sessionData, com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData featureFlags, double onDemandUploadRatePerMinute,
            double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
