// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (AndroidView) under the name the decompiled code uses
// (Compose for Android is not served); the work is done by viewinterop.ScaffoldLayout.
package W0;

public class k_2 {
    /** AndroidView(factory, modifier, update) */
    public static void a(Object factory, Object modifier, Object update, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        viewinterop.ScaffoldLayout.androidView(factory, modifier, update, composer, changed, defaults);
    }
}
