// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding modifiers, which pad nothing here and keep a click modifier they are chained to) under the name the decompiled code uses (Compose for Android is not
// served).
package androidx.compose.foundation.layout;

public class b_2 {
    /** padding(horizontal, vertical) with defaults */
    public static ui.ConsoleMessageHolder i(Object modifier, float horizontal, float vertical, int defaults) {
        // A padded click modifier stays the chain (as then keeps it), so its node still gets the clicks.
        return modifier instanceof androidx.compose.foundation.a_2.Clicks clicks ? clicks : new ui.ConsoleMessageHolder();
    }

    /** padding(paddingValues) */
    public static ui.ConsoleMessageHolder f(Object modifier, PaddingValues padding) {
        return new ui.ConsoleMessageHolder();
    }

    /** padding(all) */
    public static ui.ConsoleMessageHolder g(Object modifier, float all) {
        return new ui.ConsoleMessageHolder();
    }

    /** padding(horizontal, vertical) */
    public static ui.ConsoleMessageHolder h(Object modifier, float horizontal, float vertical) {
        // The padding does nothing here, so a click modifier passed in stays the chain (its handlers print).
        return modifier instanceof androidx.compose.foundation.a_2.Clicks clicks ? clicks : new ui.ConsoleMessageHolder();
    }

    /** padding(start, top, end, bottom) with defaults */
    public static ui.ConsoleMessageHolder j(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return new ui.ConsoleMessageHolder();
    }
}
