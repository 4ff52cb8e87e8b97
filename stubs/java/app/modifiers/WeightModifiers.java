// Stand-in for androidx.compose.foundation.layout.SpacerKt (Spacer) as the decompiled code calls it with a weight
// modifier, under the name it uses (Compose for Android is not served); the work is done by spacing.Spacers.
package app.modifiers;

public final class WeightModifiers {
    private WeightModifiers() {
    }

    /** Spacer(modifier) */
    public static void apply(androidx.compose.runtime.Composer composer, e0.p_2 modifier) {
        spacing.Spacers.spacer(composer, modifier);
    }
}
