// Stand-in for androidx.compose.foundation.layout.PaddingKt under the name the decompiled code uses (Compose for
// Android is not served): the padding modifiers take their arguments and do nothing.
package androidx.compose.foundation.layout;

import ui.ConsoleMessageHolder;

public class PaddingKt {
    /** Modifier.padding(all). */
    public static ConsoleMessageHolder padding(Object modifier, float all) {
        return new ConsoleMessageHolder();
    }

    /** Modifier.padding(horizontal, vertical). */
    public static ConsoleMessageHolder padding(Object modifier, float horizontal, float vertical) {
        return new ConsoleMessageHolder();
    }

    /** Modifier.padding(paddingValues). */
    public static ConsoleMessageHolder padding(Object modifier, Object paddingValues) {
        return new ConsoleMessageHolder();
    }

    /** padding$default(modifier, horizontal, vertical, mask). */
    public static ConsoleMessageHolder paddingDefault(Object modifier, float horizontal, float vertical, int mask) {
        return new ConsoleMessageHolder();
    }
}
