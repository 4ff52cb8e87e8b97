// Stand-in for the last data-class toString step that R8 outlined (StringBuilder appends), under the name the
// decompiled code uses.
package R;

public final class FlingHelper {
    private FlingHelper() {
    }

    /** Appends the value and the closing char, and gives the text. */
    public static String closeWith(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String closeWithInt(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
