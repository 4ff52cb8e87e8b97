// Stand-in for androidx.compose.foundation.gestures.ScrollableKt (Modifier.scrollable) under the name the decompiled
// code uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given): returns the modifier it is given.
package androidx.compose.foundation.gestures;

public class a_2 {
    /** Modifier.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource) */
    public static modifiers.Modifier b(modifiers.Modifier modifier, Object state, gestures.InlineSpan orientation, Object overscrollEffect,
            boolean enabled, boolean reverseDirection, Object flingBehavior, Object interactionSource) {
        return modifier;
    }
}
