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

    /**
     * The app's theme wrapper (MaterialTheme with the given colour scheme; the activity's system bars follow
     * dark): a "Theme" node holding the content.
     */
    public static void e(android.app.Activity activity, boolean dark, boolean custom, P.k0_2 colors, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.emit(new androidx.compose.ui.node.LayoutNode("Theme").prop("dark", dark).prop("custom", custom),
                content);
    }
}
