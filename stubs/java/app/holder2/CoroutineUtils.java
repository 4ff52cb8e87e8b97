// Stand-in for kotlin.ResultKt (throwOnFailure) under the name the decompiled code uses; the work is done
// by B2.f. The code also calls the program's own text helpers (leadingOffset, trailingOffset,
// contextOffset, toFileEntry ...) through this name; those are not part of the library.
package app.holder2;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        B2.f.Y(result);
    }

    public static void rethrowFailure(Object result) {
        B2.f.Y(result);
    }
}
