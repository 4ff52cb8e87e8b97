// Stand-in for androidx.compose.foundation.interaction.PressInteractionKt (collectIsPressedAsState) under the name the
// decompiled code uses (Compose for Android is not served): the stand-in renderer emits no press interactions, so the
// state stays false.
package resources;

public class InteractionStates {
    /** collectIsPressedAsState() */
    public static R.f0_2 collectIsPressedAsState(interaction.InteractionSource source, androidx.compose.runtime.Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof R.f0_2)) {
            remembered = new R.f0_2(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        return (R.f0_2) remembered;
    }
}
