// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutKt (LazyLayout) under the name the decompiled code
// uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given): a node for the list, its items are not composed without a renderer to measure them.
package lazylayout;

public class LazyLayouts {
    public static void lazyLayout(Object itemProvider, Object modifier, Object prefetchState, Object measurePolicy,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.Slots.emit(composer, new androidx.compose.ui.node.LayoutNode("LazyLayout"));
    }
}
