// Stand-in for Kotlin's string concatenation outline (kotlin.jvm.internal StringConcat) under the name the
// decompiled code uses.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
