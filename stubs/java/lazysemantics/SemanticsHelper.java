// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt (lazyLayoutSemantics) under the name the
// decompiled code uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given): returns the modifier it is given.
package lazysemantics;

public class SemanticsHelper {
    public static modifiers.Modifier lazySemantics(modifiers.Modifier modifier, Object semanticState, Object beyondBoundsInfo,
            boolean reverseScrolling, unit.LayoutDirection layoutDirection, gestures.InlineSpan orientation, boolean userScrollEnabled,
            androidx.compose.runtime.Composer composer) {
        return modifier;
    }
}
