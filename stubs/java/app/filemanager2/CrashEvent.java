// Stand-in for Crashlytics' CrashlyticsReport.Session.Event (not served) under the name the decompiled code uses:
// when it happened and its type.
package app.filemanager2;

public final class CrashEvent {
    public final long timestamp;
    public final String type;

    public CrashEvent(long timestamp, String type) {
        this.timestamp = timestamp;
        this.type = type;
    }
}
