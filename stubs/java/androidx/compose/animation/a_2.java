// Stand-in for androidx.compose.animation.AnimatedVisibilityKt (AnimatedVisibility) under the name the decompiled
// code uses (Compose for Android is not served): the content is shown while visible, without animation.
package androidx.compose.animation;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class a_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void b(boolean visible, Object modifier, Object enter, Object exit, Object label, Object content,
            Composer composer, int changed) {
        if (visible) {
            Slots.emit(composer, new LayoutNode("AnimatedVisibility"), null, content);
        }
    }
}
