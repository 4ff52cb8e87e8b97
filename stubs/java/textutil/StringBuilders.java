// Stand-in for the in-place form of kotlin.text.StringsKt.dropLast on a StringBuilder under the name the
// decompiled code uses.
package textutil;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** Drops the last n chars of the builder in place. */
    public static void dropLast(StringBuilder builder, int n) {
        builder.setLength(Math.max(0, builder.length() - n));
    }
}
