package app.samples;

import P.ColorPalettes;
import P.k0_2;

/**
 * The base colour schemes the configuration starts from: the dark one and the light one. Theme
 * modules resolve their colour roles against these (see com.daltalin.vscode.ConfigurationKt), and
 * the built-in themes wrap them (TerminalKeyConfigurer).
 */
public final class SamplePalettes {
    /** darkColorScheme() with every colour left at its default (all mask bits set). */
    public static final k0_2 dark = (k0_2) ColorPalettes.darkColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -1, 15);

    /** lightColorScheme() with every colour left at its default. */
    public static final k0_2 light = (k0_2) ColorPalettes.lightColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -1, 15);

    private SamplePalettes() {
    }
}
