// Stand-in for androidx.compose.foundation.ClickableKt under the name the decompiled code uses (Compose for
// Android is not served): the modifiers take their arguments and do nothing; see androidx.compose.foundation.a_2.
package androidx.compose.foundation;

import ui.ConsoleMessageHolder;

public class ClickableKt {
    public static ConsoleMessageHolder clickable(Object modifier, Object onClick) {
        return a_2.e(modifier, onClick);
    }

    public static ConsoleMessageHolder e(Object modifier, Object onClick) {
        return a_2.e(modifier, onClick);
    }
}
