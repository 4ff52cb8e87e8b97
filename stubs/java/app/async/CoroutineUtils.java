// Stand-in for kotlin.ResultKt (throwOnFailure, the first step of every invokeSuspend) under the name the
// decompiled code uses.
package app.async;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
