// Stand-in for androidx.compose.foundation.layout.SizeKt under the name the decompiled code uses (Compose for
// Android is not served): the size modifiers take their arguments and do nothing.
package androidx.compose.foundation.layout;

import ui.ConsoleMessageHolder;

public class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement();
    public static final FillElement FillWholeMaxSize = new FillElement();
    /** fillMaxWidth. */
    public static final FillElement a = FillWholeMaxWidth;

    public static ConsoleMessageHolder height(Object modifier, float height) {
        return new ConsoleMessageHolder();
    }

    /** Modifier.height(dp). */
    public static ConsoleMessageHolder c(Object modifier, float height) {
        return height(modifier, height);
    }

    /** Modifier.size(dp). */
    public static ConsoleMessageHolder i(Object modifier, float size) {
        return new ConsoleMessageHolder();
    }

    /** Modifier.width(dp). */
    public static ConsoleMessageHolder l(Object modifier, float width) {
        return new ConsoleMessageHolder();
    }
}
