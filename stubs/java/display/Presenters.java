// Stand-in for androidx.compose.animation.CrossfadeKt (Crossfade) under the name the decompiled code uses (Compose for
// Android is not served): the stand-in renderer draws no frames, so the content is composed for the target state
// at once.
package display;

import androidx.compose.ui.node.LayoutNode;

public class Presenters {
    /** Crossfade(targetState, modifier, animationSpec, label, content): content(targetState). */
    public static void present(Object targetState, Object modifier, Object animationSpec, Object label, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.emit(new LayoutNode("Crossfade"), content, targetState);
    }
}
