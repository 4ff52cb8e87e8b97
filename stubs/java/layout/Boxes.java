// Stand-in for androidx.compose.foundation.layout.BoxKt (Box(modifier), a box with no content) under the name the
// decompiled code uses (Compose for Android is not served); extends layout.BoxKt, the same class under its other name.
package layout;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class Boxes extends BoxKt {
    /** Box(modifier): an empty Box node. */
    public static void box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("Box"));
    }
}
