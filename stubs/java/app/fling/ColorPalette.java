// Stand-in for material3 ColorScheme under the name the decompiled code uses (Compose for Android is not served):
// the colours the program reads, as packed ARGB longs. Top of the chain app.fling.ColorPalette <- P.ColorPalette
// <- P.k0_2; only P.k0_2 is created, so one scheme is an instance of every name.
package app.fling;

public class ColorPalette {
    public final long primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary,
            secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
            onBackground, surface, onSurface;
    /** The colours of a selected rail item: secondaryContainer (its indicator), onSecondaryContainer (its icon),
     *  onSurface (its label); and onSurfaceVariant for an unselected one. */
    public final long indicator, activeIcon, activeText, inactive;

    /** Takes the 36 colours in the order of material3's darkColorScheme / lightColorScheme. */
    public ColorPalette(long[] colors) {
        primary = colors[0];
        onPrimary = colors[1];
        primaryContainer = colors[2];
        onPrimaryContainer = colors[3];
        secondary = colors[5];
        onSecondary = colors[6];
        secondaryContainer = colors[7];
        onSecondaryContainer = colors[8];
        tertiary = colors[9];
        onTertiary = colors[10];
        tertiaryContainer = colors[11];
        onTertiaryContainer = colors[12];
        background = colors[13];
        onBackground = colors[14];
        surface = colors[15];
        onSurface = colors[16];
        indicator = secondaryContainer;
        activeIcon = onSecondaryContainer;
        activeText = onSurface;
        inactive = colors[18];
    }
}
