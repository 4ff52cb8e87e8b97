// Stand-in for material3 AlertDialogKt AlertDialog under the name the decompiled code uses (Compose for
// Android is not served).
package P;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class F_2 {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     *  containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties). */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, Composer composer,
            int changed, int changed1, int defaults) {
        Slots.dismissOnBack(composer, onDismissRequest);
        Slots.emit(composer, new LayoutNode("AlertDialog").handler("onDismissRequest", onDismissRequest), "icon", icon,
                "title", title, "text", text, "confirmButton", confirmButton, "dismissButton", dismissButton);
    }
}
