// Stand-in for the program's file-name helpers merged by its shrinker under the name the decompiled code uses:
// d(name) the extension of a file name, d the extensions whose files get a thumbnail (images and videos).
package G3;

public class m_2 {
    public static final java.util.Set<String> d = java.util.Set.of("png", "jpg", "jpeg", "gif", "webp", "bmp",
            "heic", "heif", "mp4", "webm", "mkv", "3gp");

    /** kotlin.io extension: the part of the name after its last dot, or "". */
    public static String d(String name) {
        return kotlin.text.StringsKt.substringAfterLast(name, '.', "");
    }
}
