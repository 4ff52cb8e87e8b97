// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding modifiers, which do nothing here) under the name the decompiled code uses (Compose for Android is not
// served).
package androidx.compose.foundation.layout;

public class b_2 {
    /** padding(horizontal, vertical) with defaults */
    public static ui.ConsoleMessageHolder i(Object modifier, float horizontal, float vertical, int defaults) {
        return new ui.ConsoleMessageHolder();
    }

    /** padding(paddingValues) */
    public static ui.ConsoleMessageHolder f(Object modifier, PaddingValues padding) {
        return new ui.ConsoleMessageHolder();
    }
}
