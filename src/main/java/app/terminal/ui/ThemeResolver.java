/*
 * Maps a stored name to a ColorScheme2 by checking each constant's label in declaration order, and
 * falls back to the given default when none matches.
 */
package app.terminal.ui;

public final class ThemeResolver {
    /**
     * A null name matches no label and returns defaultScheme. Matching is case sensitive, so
     * "WHITE_ON_BLUE" resolves at the third check while "white_on_blue" falls back to the default.
     * A null defaultScheme throws at the first line.
     */
    public static ColorScheme2 resolveTheme(final String name, final ColorScheme2 defaultScheme) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultScheme, "default");
        ColorScheme2 scheme = ColorScheme2.WHITE_ON_BLACK;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, scheme.label)) {
            scheme = ColorScheme2.BLACK_ON_WHITE;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(name, scheme.label)) {
                scheme = ColorScheme2.WHITE_ON_BLUE;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(name, scheme.label)) {
                    scheme = ColorScheme2.GREEN_ON_BLACK;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(name, scheme.label)) {
                        return defaultScheme;
                    }
                }
            }
        }
        return scheme;
    }
}
