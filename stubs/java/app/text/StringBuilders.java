// Stand-in for the last data-class toString step that R8 outlined (StringBuilder appends), under the name the
// decompiled code uses.
package app.text;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the value and the closing char, and gives the text. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
