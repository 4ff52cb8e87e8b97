// Stand-in for androidx.compose.foundation.OverscrollEffect under the name the decompiled code uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given): draws no
// overscroll, so its modifier is the empty one.
package foundation;

public class OverscrollEffect {
    public modifiers.Modifier effectModifier() {
        return modifiers.ModifierCompanion.instance;
    }
}
