// Stand-in for kotlin.io.FilesKt (writeText) under the name the decompiled code uses; the work is done by
// kotlin.io.FilesKt.
package fileio;

public class FileText {
    /** File.writeText(text) in UTF-8. */
    public static void write(java.io.File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
