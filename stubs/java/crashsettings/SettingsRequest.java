// Stand-in for a class of Firebase Crashlytics (not served; crash reporting keeps everything in memory and
// sends nothing) under the name the decompiled code uses: SettingsRequest (what a settings request says about the app and device).
package crashsettings;

public final class SettingsRequest {
    public final String googleAppId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final Object installIdProvider;
    public final String instanceId;
    public final String displayVersion;
    public final String buildVersion;
    public final int source;

    public SettingsRequest(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            Object installIdProvider, String instanceId, String displayVersion, String buildVersion, int source) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installIdProvider = installIdProvider;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.source = source;
    }
}
