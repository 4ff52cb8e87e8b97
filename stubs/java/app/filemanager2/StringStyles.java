// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload.File (not served) under the name the decompiled
// code uses.
package app.filemanager2;

public final class StringStyles {
    public final String filename;
    public final byte[] contents;

    public StringStyles(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
