// Stand-in for androidx.compose.foundation.interaction.PressInteractionKt (collectIsPressedAsState) under the name the
// decompiled code uses (Compose for Android is not served); the work is done by resources.InteractionStates.
package uikit;

public class PressStates {
    /** collectIsPressedAsState() */
    public static R.f0_2 pressedState(interaction.InteractionSource source, androidx.compose.runtime.Composer composer, int changed) {
        return resources.InteractionStates.collectIsPressedAsState(source, composer, changed);
    }
}
