// Stand-in for androidx.compose.material3.NavigationBarKt (NavigationBar, NavigationBarItem) under the name the decompiled code uses
// (Compose for Android is not served).
package P;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class m1_2 {
    /** NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, interactionSource). */
    public static void b(Object scope, boolean selected, Object onClick, Object icon, Object modifier, boolean enabled,
            Object label, boolean alwaysShowLabel, Object colors, Object interactionSource, Composer composer,
            int changed) {
        Slots.emit(composer, new LayoutNode("NavigationBarItem").prop("selected", selected)
                .handler("onClick", onClick), "icon", icon, "label", label);
    }

    /** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content): a row of items. */
    public static void a(Object modifier, long containerColor, long contentColor, float tonalElevation,
            Object windowInsets, Object content, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("NavigationBar"), null, content);
    }
}
