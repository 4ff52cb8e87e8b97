// Stand-in, under the name the decompiled code uses, for a class into which the shrinker merged kotlin.io.FilesKt.writeText
// with the program's own screen functions (prepareContext, collectState, migratePreferences, notifyProgress), which are
// not written here.
package i7;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class ScreensKt {
    private ScreensKt() {
    }

    /** writeText(file, text) in UTF-8, replacing the file's contents. */
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
