// Stand-in for material3 RadioButtonKt (RadioButton) under another name the decompiled code uses (Compose for Android is
// not served); the work is done by P.X1_2.
package app.widgets;

public final class SelectionButton {
    private SelectionButton() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors, interactionSource). */
    public static void render(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, androidx.compose.runtime.Composer composer, int changed) {
        P.X1_2.a(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed);
    }
}
