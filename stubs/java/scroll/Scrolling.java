// Stand-in for androidx.compose.foundation.ScrollKt (rememberScrollState, verticalScroll, horizontalScroll) under
// the name the decompiled code uses (Compose for Android is not served): the state is remembered in the
// composition; the scroll modifiers take their arguments and do nothing.
package scroll;

import androidx.compose.runtime.Composer;

public class Scrolling {
    /** rememberScrollState(0) */
    public static ScrollState rememberScrollState(Composer composer) {
        Object remembered = composer.K();
        if (remembered instanceof ScrollState state) {
            return state;
        }
        ScrollState state = new ScrollState(0);
        composer.g0(state);
        return state;
    }

    public static ScrollState rememberState(Composer composer) {
        return rememberScrollState(composer);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }

    public static ui.ConsoleMessageHolder verticalScroll(Object modifier, ScrollState state) {
        return new ui.ConsoleMessageHolder();
    }

    public static ui.ConsoleMessageHolder horizontalScroll(Object modifier, ScrollState state) {
        return new ui.ConsoleMessageHolder();
    }
}
