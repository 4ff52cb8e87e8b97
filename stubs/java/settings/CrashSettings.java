// Stand-in for Crashlytics' Settings (Crashlytics, not served) under the name the decompiled code uses: when they
// expire, the session limits (eventSettings), the feature flags and the on-demand upload rate, backoff base and
// backoff step in seconds.
package settings;

import session.SessionLimits;

public final class CrashSettings {
    public final long expiresAtMillis;
    public final SessionLimits eventSettings;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepSeconds;

    public CrashSettings(long expiresAtMillis, SessionLimits eventSettings, FeatureFlags featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.eventSettings = eventSettings;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepSeconds = onDemandBackoffStepSeconds;
    }
}
