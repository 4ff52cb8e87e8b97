// Stand-in for androidx.compose.foundation.selection.ToggleableKt (triStateToggleable) under the name the decompiled
// code uses (Compose for Android is not served): like the other modifiers of the stand-in it takes its arguments and
// does nothing; see androidx.compose.foundation.a_2.
package toggle;

public class Toggleables {
    /** Modifier.triStateToggleable(state, interactionSource, indication, enabled, role, onClick) */
    public static ui.ConsoleMessageHolder toggleable(state.ToggleState state, interaction.InteractionSource interactionSource,
            Object indication, boolean enabled, Object role, Object onClick) {
        return androidx.compose.foundation.a_2.e(null, onClick);
    }
}
