// Stand-in for the program's navigation-rail widgets (rail items, their icons and labels),
// merged by its shrinker into one class, under the name the decompiled code uses (Compose for Android is not served).
package widgets;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class ButtonKt {
    /** An item's icon. */
    public static void itemIcon(Object icon, Object contentDescription, Object selected, Object size,
            Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("Icon").prop("icon", icon).prop("contentDescription",
                contentDescription).prop("selected", selected));
    }

    /** A rail item with its label. */
    public static void labeledRailItem(Object icon, Object label, Object selected, Object interactionSource,
            Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("NavigationRailItem").text(label).prop("icon", icon).prop("selected",
                selected));
    }

    /** A rail item. */
    public static void railItem(Object icon, Object label, Object selected, Object interactionSource,
            Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("NavigationRailItem").text(label).prop("icon", icon).prop("selected",
                selected));
    }

    /** A rail item's icon. */
    public static void railItemIcon(Object icon, Object contentDescription, Object selected, Object size,
            Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("Icon").prop("icon", icon).prop("contentDescription",
                contentDescription).prop("selected", selected));
    }

    /** A rail item's label. */
    public static void railItemLabel(int changed, Composer composer, Object text, Object selected) {
        Slots.emit(composer, new LayoutNode("Text").text(text).prop("selected", selected));
    }

    /** A rail label. */
    public static void railLabel(int changed, Composer composer, Object text, Object selected) {
        Slots.emit(composer, new LayoutNode("Text").text(text).prop("selected", selected));
    }
}
