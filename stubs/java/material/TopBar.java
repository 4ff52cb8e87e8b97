// Stand-in for material3 AppBarKt (TopAppBar) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by P.Q_2.
package material;

public class TopBar {
    /** TopAppBar(title, modifier, navigationIcon, actions, colors, scrollBehavior). */
    public static void TopAppBar(Object title, Object modifier, Object navigationIcon, Object actions, Object colors,
            Object scrollBehavior, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        P.Q_2.b(title, modifier, navigationIcon, actions, colors, scrollBehavior, composer, changed, defaults);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void render(o0.f icon, String contentDescription, e0.p_2 modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        P.H0_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
