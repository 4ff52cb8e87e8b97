// Stand-in for material3 RadioButtonKt RadioButton under the name the decompiled code uses (Compose for
// Android is not served).
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class X1_2 {
    /** RadioButton(selected, onClick, modifier, enabled, colors, interactionSource). */
    public static void a(Object selected, Object onClick, Object modifier, Object enabled, Object colors,
            Object interactionSource, Composer composer, int changed) {
        composer.emit(new LayoutNode("RadioButton").prop("selected", selected).handler("onClick", onClick), null);
    }
}
