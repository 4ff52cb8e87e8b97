// Stand-in for Modifier.background(color) with the theme's surface colour (androidx.compose.foundation BackgroundKt and
// material3's ColorScheme read) under the name the decompiled code uses (Compose for Android is not served): modifiers
// carry no drawing in the stand-in, so the modifier chain is kept.
package scope;

public class ComposableScope {
    /** The colour scheme in effect (MaterialTheme.colorScheme). */
    public static Object currentScope(androidx.compose.runtime.Composer composer) {
        return null;
    }

    /** modifier.background(colorScheme.surface) */
    public static ui.UiModifier withScope(Object modifier, Object colorScheme) {
        return modifier instanceof ui.UiModifier m ? m : new androidx.compose.foundation.layout.FillElement();
    }
}
