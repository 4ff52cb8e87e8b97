// Stand-in for Crashlytics' Settings.FeatureFlags (Crashlytics, not served) under the name the decompiled code uses:
// whether reports, ANRs and build ids are collected.
package settings;

public final class FeatureFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
