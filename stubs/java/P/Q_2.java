// Stand-in for material3 AppBarKt TopAppBar under the name the decompiled code uses (Compose for Android is
// not served).
package P;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class Q_2 {
    /** TopAppBar(title, modifier, navigationIcon, actions, colors, scrollBehavior). */
    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, Object colors,
            Object scrollBehavior, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("TopAppBar"), "navigationIcon", navigationIcon, null, title, "actions",
                actions);
    }
}
