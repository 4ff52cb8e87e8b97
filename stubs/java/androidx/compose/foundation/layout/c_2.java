// Stand-in for androidx.compose.foundation.layout.SizeKt (size modifiers, which do nothing here) under the name the decompiled code uses (Compose for Android is not
// served).
package androidx.compose.foundation.layout;

public class c_2 {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();
    public static final FillElement c = new FillElement();

    /** height */
    public static ui.ConsoleMessageHolder c(Object modifier, float value) {
        return new ui.ConsoleMessageHolder();
    }

    /** size */
    public static ui.ConsoleMessageHolder i(Object modifier, float value) {
        return new ui.ConsoleMessageHolder();
    }

    /** width */
    public static ui.ConsoleMessageHolder l(Object modifier, float value) {
        return new ui.ConsoleMessageHolder();
    }

    /** size(width, height) */
    public static ui.ConsoleMessageHolder j(Object modifier, float width, float height) {
        return new ui.ConsoleMessageHolder();
    }

    /** heightIn(min, max), with the defaults mask */
    public static ui.ConsoleMessageHolder e(Object modifier, float min, float max, int defaults) {
        return new ui.ConsoleMessageHolder();
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight), with the defaults mask */
    public static ui.ConsoleMessageHolder k(Object modifier, float minWidth, float minHeight, float maxWidth, float maxHeight,
            int defaults) {
        return new ui.ConsoleMessageHolder();
    }

    /** widthIn(min, max), with the defaults mask */
    public static ui.ConsoleMessageHolder m(Object modifier, float min, float max, int defaults) {
        // The size does nothing here, so a click modifier passed in stays the chain (its handlers print).
        return modifier instanceof androidx.compose.foundation.a_2.Clicks clicks ? clicks : new ui.ConsoleMessageHolder();
    }
}
