// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (graphicsLayer) under the name the decompiled code
// uses (Compose for Android is not served: layers draw nothing, the modifier passes through).
package androidx.compose.ui.graphics;

public class a_2 {
    /** Modifier.graphicsLayer(alpha, ...) with the defaults of the mask. */
    public static ui.UiModifier b(ui.UiModifier modifier, float alpha, float shadowElevation, Object shape, boolean clip, int defaults) {
        return modifier;
    }
}
