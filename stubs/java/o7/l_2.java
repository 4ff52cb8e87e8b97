// Stand-in for androidx.compose.foundation.ScrollKt (rememberScrollState, Modifier.verticalScroll / horizontalScroll) under the name the
// decompiled code uses (Compose for Android is not served); the work is done by scroll.Scrolling.
package o7;

public class l_2 {
    /** rememberScrollState(0) */
    public static scroll.ScrollState f(androidx.compose.runtime.Composer composer) {
        return scroll.Scrolling.rememberScrollState(composer);
    }

    /** Modifier.verticalScroll(state) */
    public static e0.p_2 i(Object modifier, scroll.ScrollState state) {
        return scroll.Scrolling.verticalScroll(modifier, state);
    }

    /** Modifier.horizontalScroll(state) */
    public static e0.p_2 c(Object modifier, scroll.ScrollState state) {
        return scroll.Scrolling.horizontalScroll(modifier, state);
    }
}
