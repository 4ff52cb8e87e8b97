// Stand-in for androidx.compose.ui.window.AndroidPopup_androidKt Popup under the name the decompiled code uses
// (Compose for Android is not served): a Popup node holding its content, dismissed through onDismissRequest.
package popup;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class PopupKt {
    /** Popup(alignment, offset, onDismissRequest, properties, content) */
    public static void popup(Object alignment, long offset, Object onDismissRequest, PopupProperties properties, Object content,
            Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("Popup").handler("onDismissRequest", onDismissRequest), null, content);
    }
}
