// Stand-in for androidx.compose.foundation.BackgroundKt and ClickableKt (background, clickable,
// combinedClickable) under the name the decompiled code uses (Compose for Android is not served): the modifiers
// draw nothing; a click modifier carries its handlers to the node it is materialized on (x0.V_2.i).
package androidx.compose.foundation;

import ui.ConsoleMessageHolder;

public class a_2 {
    /** background(brush, shape, alpha). */
    public static ConsoleMessageHolder a(Object brush, Object shape, float alpha) {
        return new ConsoleMessageHolder();
    }

    /** Modifier.background(color, shape). */
    public static ConsoleMessageHolder b(Object modifier, long color, Object shape) {
        // The background draws nothing here, so a click modifier passed in stays the chain (its node keeps the clicks).
        return modifier instanceof Clicks clicks ? clicks : new ConsoleMessageHolder();
    }

    /** Modifier.clickable(onClick). */
    public static ConsoleMessageHolder e(Object modifier, Object onClick) {
        return new Clicks(onClick, null, null);
    }

    /** Modifier.combinedClickable(interactionSource, indication, onLongClick, onDoubleClick, onClick) with defaults. */
    public static ConsoleMessageHolder g(Object modifier, Object interactionSource, Object indication, Object onLongClick,
            Object onDoubleClick, Object onClick, int defaults) {
        return new Clicks(onClick, onLongClick, onDoubleClick);
    }

    /** Modifier.combinedClickable(onLongClick, onClick). */
    public static ConsoleMessageHolder h(Object modifier, Object onLongClick, Object onClick) {
        return new Clicks(onClick, onLongClick, null);
    }

    /** A click modifier: the handlers a click runs. */
    public static final class Clicks extends ConsoleMessageHolder {
        public final Object onClick;
        public final Object onLongClick;
        public final Object onDoubleClick;

        Clicks(Object onClick, Object onLongClick, Object onDoubleClick) {
            this.onClick = onClick;
            this.onLongClick = onLongClick;
            this.onDoubleClick = onDoubleClick;
        }
    }
}
