// Stand-in for kotlin.io.FilesKt under the name the decompiled code uses.
package c7;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class l_2 {
    private l_2() {
    }

    /** extension */
    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

    /** extension */
    public static String u0(File file) {
        return FilesKt.getExtension(file);
    }

    /** readText (UTF-8) */
    public static String v0(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** writeText (UTF-8) */
    public static void x0(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
