// Stand-in for androidx.compose.foundation.BackgroundKt and ClickableKt (background, clickable,
// combinedClickable) under the name the decompiled code uses (Compose for Android is not served): the modifiers
// take their arguments and do nothing.
package androidx.compose.foundation;

import ui.ConsoleMessageHolder;

public class a_2 {
    /** background(brush, shape, alpha). */
    public static ConsoleMessageHolder a(Object brush, Object shape, float alpha) {
        return new ConsoleMessageHolder();
    }

    /** Modifier.background(color, shape). */
    public static ConsoleMessageHolder b(Object modifier, long color, Object shape) {
        return new ConsoleMessageHolder();
    }

    /** Modifier.clickable(onClick). */
    public static ConsoleMessageHolder e(Object modifier, Object onClick) {
        return new ConsoleMessageHolder();
    }

    /** Modifier.combinedClickable(interactionSource, indication, onLongClick, onDoubleClick, onClick) with defaults. */
    public static ConsoleMessageHolder g(Object modifier, Object interactionSource, Object indication, Object onLongClick,
            Object onDoubleClick, Object onClick, int defaults) {
        return new ConsoleMessageHolder();
    }

    /** Modifier.combinedClickable(onLongClick, onClick). */
    public static ConsoleMessageHolder h(Object modifier, Object onLongClick, Object onClick) {
        return new ConsoleMessageHolder();
    }
}
