// Stand-in for androidx.compose.foundation.ClipScrollableContainerKt (the clip of a scrollable container) under the
// name the decompiled code uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given): clipping draws nothing here.
package foundation;

public class ClipScrollable {
    public static final modifiers.Modifier clipModifier = modifiers.ModifierCompanion.instance;
}
