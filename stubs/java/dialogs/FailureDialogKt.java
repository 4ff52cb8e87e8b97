// Stand-in for the program's small Compose widgets and preference reads merged by its shrinker into one class
// (letter badge, icon action, the auto-save preference), under the name the decompiled code uses (Compose for
// Android is not served); the widgets are app.dialogs.FailureDialogKt's.
package dialogs;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.compose.runtime.Composer;

public class FailureDialogKt {
    /** Whether auto-save is on (then a modified window shows no unsaved mark); on unless set off. */
    public static boolean hideUnsavedMark(Composer composer) {
        Object host = composer.host();
        if (!(host instanceof Context context)) {
            return true;
        }
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("com.daltalin.editor.pref.auto_save", true);
    }

    /** A letter on a coloured badge. */
    public static void letterBadge(char letter, long letterColor, long badgeColor, Object modifier, int size,
            Composer composer, int changed, int defaults) {
        app.dialogs.FailureDialogKt.LetterIcon(String.valueOf(letter), letterColor, badgeColor, modifier, size,
                composer, changed, defaults);
    }

    /** An icon button with long-click and double-click actions. */
    public static void iconAction(Object icon, Object contentDescription, Object interactionSource,
            Object onLongClick, Object onDoubleClick, Object onClick, Composer composer, int changed, int defaults) {
        app.dialogs.FailureDialogKt.IconAction(icon, contentDescription, interactionSource, onLongClick,
                onDoubleClick, onClick, composer, changed, defaults);
    }

    private static o0.f menuIcon;

    /** A material icon the shrinker merged in here (which Icons.Filled icon is not known): built once and kept. */
    public static o0.f icon() {
        if (menuIcon == null) {
            menuIcon = new vector.VectorIcon("NewWindow");
        }
        return menuIcon;
    }

    /** An icon button that opens a menu of the given width (see app.widgets.FailureDialogKt.ImageVectorIcon). */
    public static void FailureDialog(Object icon, Object label, float menuWidth, Object menuContent,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.widgets.FailureDialogKt.ImageVectorIcon(icon, label, menuWidth, menuContent, composer, changed, defaults);
    }
}
