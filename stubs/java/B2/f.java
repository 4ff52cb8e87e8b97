// Stand-in for kotlin.ResultKt (throwOnFailure) under the name the decompiled code uses. The code also
// calls Compose members (icons, theme) through this name; those belong to the Compose stand-ins.
package B2;

public class f {
    protected f() {
    }

    /** Rethrows the failure a resumed coroutine was given; any other result passes. */
    public static void Y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        Y(result);
    }
}
