// Stand-in for a material-icons getter (the back/close arrow, Icons.AutoMirrored.Filled.ArrowBack) under the name
// the decompiled code uses (Compose for Android is not served): the icon is built once and kept. The shrinker merged
// Modifier.alpha into it too (A), and androidx.activity.compose BackHandler (a, done by buttons.ButtonKt).
package Q5;

public class b_2 {
    private static o0.f back;

    /** The back arrow icon. */
    public static o0.f Q() {
        if (back == null) {
            back = new vector.VectorIcon("AutoMirrored.Filled.ArrowBack");
        }
        return back;
    }

    /** alpha(modifier, value): the stand-in renderer draws no transparency, so the modifier is kept. */
    public static e0.p_2 A(Object modifier, float alpha) {
        return modifier instanceof e0.p_2 m ? m : new e0.p_2();
    }

    /** BackHandler(enabled, onBack) */
    public static void a(boolean enabled, Object onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        buttons.ButtonKt.a(enabled, onBack, composer, changed, defaults);
    }
}
