// Stand-in for kotlin.ResultKt (throwOnFailure) under the name the decompiled code uses; the work is done
// by B2.f.
package app.holder2;

public final class RenderContext {
    private RenderContext() {
    }

    public static void throwOnFailure(Object result) {
        B2.f.Y(result);
    }
}
