// Stand-in for Crashlytics' CrashlyticsReport.Session.Event.Application.BuildIdMappingForArch (not served)
// under the name the decompiled code uses.
package app.filemanager2;

public final class KeywordStyles2 {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public KeywordStyles2(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
