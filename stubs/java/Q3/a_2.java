// Stand-in for the icon cache of androidx.compose.material.icons (built icons kept once made) under the name the decompiled code uses (Compose for Android is not
// served). The shrinker merged the program's icon button (a, see app.dialogs.FailureDialogKt.VectorIconButton) into it.
package Q3;

public class a_2 {
    public static o0.f a;
    public static o0.f a_3;
    public static o0.f i;
    public static o0.f R;

    /** IconButton(icon, contentDescription, interactionSource, onLongClick, onDoubleClick, onClick) */
    public static void a(o0.f icon, String contentDescription, Object interactionSource, Object onLongClick,
            Object onDoubleClick, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.dialogs.FailureDialogKt.VectorIconButton(icon, contentDescription, interactionSource, onLongClick, onDoubleClick,
                onClick, composer, changed, defaults);
    }

    /** Icons.Filled.Settings, kept in R once built. */
    public static o0.f R() {
        if (R == null) {
            R = new vector.VectorIcon("Filled.Settings");
        }
        return R;
    }

    /** ListItem(headlineContent, modifier, leadingContent, supportingContent, overlineContent, trailingContent, colors); a clickable modifier's click is the item's. */
    public static void i(Object headline, Object modifier, Object leading, Object supporting, Object overline,
            Object trailing, Object colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.Slots.emit(composer, new androidx.compose.ui.node.LayoutNode("ListItem").handler("onClick",
                modifier instanceof androidx.compose.foundation.a_2.Clicks clicks ? clicks.onClick : null), null,
                headline, "leading", leading, "supporting", supporting, "overline", overline, "trailing", trailing);
    }
}
