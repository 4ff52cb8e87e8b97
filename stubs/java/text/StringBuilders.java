// Stand-in for kotlin.text's StringBuilder step that drops the last characters (setLength(length - n)) under the name
// the decompiled code uses.
package text;

public class StringBuilders {
    /** Removes the last count characters of builder. */
    public static StringBuilder dropLast(StringBuilder builder, int count) {
        builder.setLength(Math.max(0, builder.length() - count));
        return builder;
    }
}
