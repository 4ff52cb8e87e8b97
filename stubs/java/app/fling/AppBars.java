// Stand-in for material3 AppBarKt (TopAppBar) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by P.Q_2.
package app.fling;

public class AppBars {
    /** TopAppBar(title, modifier, navigationIcon, actions, colors, scrollBehavior). */
    public static void TopAppBar(Object title, Object modifier, Object navigationIcon, Object actions, Object colors,
            Object scrollBehavior, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        P.Q_2.b(title, modifier, navigationIcon, actions, colors, scrollBehavior, composer, changed, defaults);
    }
}
