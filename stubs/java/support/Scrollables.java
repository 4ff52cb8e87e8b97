// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocalKt
// (lazyLayoutBeyondBoundsModifier) under the name the decompiled code uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given): returns the modifier
// it is given.
package support;

public class Scrollables {
    public static modifiers.Modifier scrollableModifier(modifiers.Modifier modifier, Object itemProvider, Object beyondBoundsState,
            gestures.InlineSpan orientation, boolean enabled, boolean reverseLayout, androidx.compose.runtime.Composer composer) {
        return modifier;
    }
}
