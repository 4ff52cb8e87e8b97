// Stand-in for a string-concatenation outline that R8 made from Kotlin string templates (StringBuilder appends)
// under the name the decompiled code uses.
package app.format;

public final class MessageUtils {
    private MessageUtils() {
    }

    /** prefix + value + suffix, e.g. "Alpha '" + 300 + "' must be in the range 0..255". */
    public static String rangeMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
