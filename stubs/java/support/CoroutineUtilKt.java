// Stand-in for a string template ("prefix" + number) that R8 outlined, under the name the decompiled code uses.
package support;

public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
