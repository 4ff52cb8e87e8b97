// Stand-in for androidx.compose.material3.CheckboxKt (Checkbox) under the name the decompiled code uses (Compose for
// Android is not served); the work is done by P.i0_2.
package controls;

public final class ExpandablePanel {
    private ExpandablePanel() {
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource) */
    public static void toggle(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object interactionSource, androidx.compose.runtime.Composer composer, int changed) {
        P.i0_2.a(checked, onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed);
    }
}
