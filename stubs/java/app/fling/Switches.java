// Stand-in for material3 SwitchKt (Switch) under another name the decompiled code uses (Compose for Android is not
// served); the work is done by P.y2_2.
package app.fling;

public class Switches {
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). */
    public static void switchControl(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent,
            boolean enabled, Object colors, Object interactionSource, androidx.compose.runtime.Composer composer, int changed) {
        P.y2_2.a(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer, changed);
    }
}
