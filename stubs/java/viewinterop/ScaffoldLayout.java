// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (AndroidView) under the name the decompiled code uses
// (Compose for Android is not served): a node that holds the factory and update callbacks of the hosted view.
package viewinterop;

import androidx.compose.material3.Slots;
import androidx.compose.ui.node.LayoutNode;

public class ScaffoldLayout {
    /** AndroidView(factory, modifier, update) */
    public static void androidView(Object factory, Object modifier, Object update, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("AndroidView").handler("factory", factory).handler("update", update));
    }
}
