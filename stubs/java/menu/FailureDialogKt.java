// Stand-in for the program's small Compose widgets (menu items), merged by its shrinker into one class,
// under the name the decompiled code uses (Compose for Android is not served).
package menu;

import androidx.compose.runtime.Composer;

public class FailureDialogKt {
    /** A toolbar or menu item with its label and icon (as dialog.FailureDialogKt.menuItem). */
    public static void menuItem(Object scope, Object text, Object onClick, Object modifier, Object icon,
            Object trailing, Object checked, Composer composer, int changed, int defaults) {
        dialog.FailureDialogKt.menuItem(scope, text, onClick, modifier, icon, trailing, checked, composer, changed, defaults);
    }
}
