// Stand-in for the string-template helpers the Kotlin compiler and R8 outlined (StringBuilder appends) under
// the name the decompiled code uses.
package textutil;

public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
