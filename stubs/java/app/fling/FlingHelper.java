// Stand-in for a string-concatenation helper the Kotlin compiler and R8 outlined, under the name the
// decompiled code uses.
package app.fling;

public final class FlingHelper {
    private FlingHelper() {
    }

    /** The prefix followed by the builder's text. */
    public static String withPrefix(StringBuilder builder, String prefix) {
        return prefix + builder;
    }
}
