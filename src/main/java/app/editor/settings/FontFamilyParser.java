/*
 * Maps a name string to a FontFamily by testing four names in turn.
 */
package app.editor.settings;

import checks.Checks;

public final class FontFamilyParser {
    public static FontFamily parse(String cssValue) {
        FontFamily fontFamily = FontFamily.JETBRAINS_MONO;
        if (!Checks.areEqual(cssValue, "jetbrains-mono")) {
            fontFamily = FontFamily.SANS_SERIF;
            if (!Checks.areEqual(cssValue, "sans-serif")) {
                fontFamily = FontFamily.SERIF;
                if (!Checks.areEqual(cssValue, "serif")) {
                    fontFamily = FontFamily.DEFAULT;
                    if (!Checks.areEqual(cssValue, "default")) {
                        // Any value other than the four tested names, "monospace" included, ends
                        // here; e.g. "serif" stops one level up with SERIF.
                        fontFamily = FontFamily.MONOSPACE;
                    }
                }
            }
        }
        return fontFamily;
    }
}
