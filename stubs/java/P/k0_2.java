// Stand-in for material3 ColorScheme under the name the decompiled code uses (Compose for Android is not
// served): the colours as packed ARGB longs (a primary ... n background, o onBackground). Bottom of the chain
// app.fling.ColorPalette <- P.ColorPalette <- P.k0_2: the class that is created.
package P;

public class k0_2 extends ColorPalette {
    /** Material's baseline light scheme, in the order of lightColorScheme's parameters. */
    static final long[] LIGHT = {
            0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L, 0xFFFFFFFFL, 0xFFE8DEF8L,
            0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFFFFBFEL,
            0xFF1C1B1FL, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF313033L, 0xFFF4EFF4L, 0xFFB3261EL, 0xFFFFFFFFL,
            0xFFF9DEDCL, 0xFF410E0BL, 0xFF79747EL, 0xFFCAC4D0L, 0xFF000000L, 0xFFFEF7FFL, 0xFFF3EDF7L, 0xFFECE6F0L,
            0xFFE6E0E9L, 0xFFF7F2FAL, 0xFFFFFFFFL, 0xFFDED8E1L
    };
    /** Material's baseline dark scheme. */
    static final long[] DARK = {
            0xFFD0BCFFL, 0xFF381E72L, 0xFF4F378BL, 0xFFEADDFFL, 0xFF6750A4L, 0xFFCCC2DCL, 0xFF332D41L, 0xFF4A4458L,
            0xFFE8DEF8L, 0xFFEFB8C8L, 0xFF492532L, 0xFF633B48L, 0xFFFFD8E4L, 0xFF1C1B1FL, 0xFFE6E1E5L, 0xFF1C1B1FL,
            0xFFE6E1E5L, 0xFF49454FL, 0xFFCAC4D0L, 0xFFD0BCFFL, 0xFFE6E1E5L, 0xFF313033L, 0xFFF2B8B5L, 0xFF601410L,
            0xFF8C1D18L, 0xFFF9DEDCL, 0xFF938F99L, 0xFF49454FL, 0xFF000000L, 0xFF3B383EL, 0xFF211F26L, 0xFF2B2930L,
            0xFF36343BL, 0xFF1D1B20L, 0xFF0F0D13L, 0xFF141218L
    };

    public long a;
    public long n;
    public long o;

    /** The baseline light scheme. */
    public k0_2() {
        this(LIGHT);
    }

    /** Takes the 36 colours in the order of material3's darkColorScheme / lightColorScheme. */
    public k0_2(long[] colors) {
        super(colors);
        a = primary;
        n = background;
        o = onBackground;
    }

    /**
     * darkColorScheme / lightColorScheme with Kotlin's default masks: a colour whose bit is set in mask1
     * (colours 0-31) or mask2 (32-35) takes the baseline value; surfaceTint (19) defaults to primary.
     */
    static k0_2 scheme(long[] base, long[] given, int mask1, int mask2) {
        long[] c = new long[36];
        for (int i = 0; i < 36; i++) {
            boolean dflt = i < 32 ? (mask1 & (1 << i)) != 0 : (mask2 & (1 << (i - 32))) != 0;
            c[i] = dflt ? (i == 19 ? c[0] : base[i]) : given[i];
        }
        return new k0_2(c);
    }
}
