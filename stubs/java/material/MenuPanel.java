// Stand-in for androidx.compose.material3.NavigationDrawerKt.ModalDrawerSheet under the name the decompiled code uses
// (Compose for Android is not served): a drawer sheet node whose content gets a ColumnScope (see
// androidx.compose.material3.Slots).
package material;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class MenuPanel {
    private MenuPanel() {
    }

    /** ModalDrawerSheet(drawerTonalElevation, changed, drawerContainerColor, drawerContentColor, modifier, composer, content,
     *  drawerShape, windowInsets), in the order the decompiled code passes them. */
    public static void show(float tonalElevation, int changed, long containerColor, long contentColor, Object modifier,
            Composer composer, Object content, Object shape, Object windowInsets) {
        Slots.emit(composer, new LayoutNode("ModalDrawerSheet"), null, content);
    }
}
