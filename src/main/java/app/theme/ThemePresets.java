/*
 * Builds a fixed list of seven light ThemeFile presets once, in the static initializer, and
 * exposes it as themes. Each preset passes null for the slots it leaves to ThemeFile's defaults,
 * plus a mask whose set bits cover exactly those nulls. A null slot left uncovered would fail the
 * constructor's checks. All seven have dark set to false, so loadTheme reads each of them from the
 * themes/light folder.
 */
package app.theme;

import java.util.List;

import k0.D_2;
import k0.r_2;

public abstract class ThemePresets {
    /**
     * Raw-typed List whose elements are the ThemeFile presets built below, in the order given to
     * listOf.
     */
    public static final List themes;

    static {
        // Mask 2228096 = 2097152 + 130944, where 130944 is the sum of every bit from 128 to 65536.
        // The secondary and tertiary groups copy the passed primary ColorRole values, background
        // and onBackground take string defaults, and divider takes its default. Surface, onSurface
        // and both tab slots stay as passed.
        ThemeFile lightVs = new ThemeFile("Light (Visual Studio)", false,
                "light_vs.json",
                ColorRole.PRIMARY, ColorRole.ON_PRIMARY, ColorRole.PRIMARY_CONTAINER, ColorRole.ON_PRIMARY_CONTAINER,
                null, null, null, null,
                null, null, null, null,
                null, null,
                ColorRole.SURFACE, ColorRole.ON_SURFACE, ColorRole.ACTIVE_TAB, ColorRole.INACTIVE_TAB,
                null,
                2228096);
        // Mask 4161536 sets every bit from 32768 to 2097152. All four color groups are given as
        // literals, and every slot from background to divider is defaulted.
        ThemeFile lightModern = new ThemeFile("Light Modern", false,
                "light_modern.json",
                new graphics.Color(D_2.d(4282343312L)), new graphics.Color(D_2.d(4294967295L)), new graphics.Color(D_2.d(4292273151L)), new graphics.Color(D_2.d(4278197053L)),
                new graphics.Color(D_2.d(4283785073L)), new graphics.Color(D_2.d(4294967295L)), new graphics.Color(D_2.d(4292469752L)), new graphics.Color(D_2.d(4279376939L)),
                new graphics.Color(D_2.d(4285486709L)), new graphics.Color(D_2.d(4294967295L)), new graphics.Color(D_2.d(4294564094L)), new graphics.Color(D_2.d(4280816431L)),
                null, null, null, null,
                null, null,
                null,
                4161536);
        // Same color arguments and mask as lightVs; only the name and file differ.
        ThemeFile lightPlus = new ThemeFile("Light+", false,
                "light_plus.json",
                ColorRole.PRIMARY, ColorRole.ON_PRIMARY, ColorRole.PRIMARY_CONTAINER, ColorRole.ON_PRIMARY_CONTAINER,
                null, null, null, null,
                null, null, null, null,
                null, null,
                ColorRole.SURFACE, ColorRole.ON_SURFACE, ColorRole.ACTIVE_TAB, ColorRole.INACTIVE_TAB,
                null,
                2228096);
        // Mask 2228224 = 2097152 + 131072 defaults only surface and divider. The active tab reuses
        // the same literal that is passed for primary.
        ThemeFile quietLight = new ThemeFile("Quiet Light", false,
                "quietlight-color-theme.json",
                new graphics.Color(D_2.d(4285158284L)), new graphics.Color(D_2.d(4294967295L)), new graphics.Color(D_2.d(4293778687L)), new graphics.Color(D_2.d(4280618565L)),
                new graphics.Color(D_2.d(4284766832L)), new graphics.Color(D_2.d(4294967295L)), new graphics.Color(D_2.d(4293647863L)), new graphics.Color(D_2.d(4280227882L)),
                new graphics.Color(D_2.d(4286534235L)), new graphics.Color(D_2.d(4294967295L)), new graphics.Color(D_2.d(4294957535L)), new graphics.Color(D_2.d(4281471001L)),
                ColorRole.BACKGROUND, ColorRole.ON_BACKGROUND, null, ColorRole.ON_SURFACE,
                new graphics.Color(D_2.d(4285158284L)), ColorRole.INACTIVE_TAB,
                null,
                2228224);
        // Mask 3375104 = 2097152 + 1048576 + 131072 + 65536 + 32768 defaults background,
        // onBackground, surface, inactiveTab and divider.
        ThemeFile solarizedLight = new ThemeFile("Solarized Light", false,
                "solarized-light-color-theme.json",
                new graphics.Color(D_2.d(4285292047L)), new graphics.Color(D_2.d(4294967295L)), new graphics.Color(D_2.d(4294435720L)), new graphics.Color(D_2.d(4280359680L)),
                new graphics.Color(D_2.d(4284898880L)), new graphics.Color(D_2.d(4294967295L)), new graphics.Color(D_2.d(4293780156L)), new graphics.Color(D_2.d(4280294404L)),
                new graphics.Color(D_2.d(4282541647L)), new graphics.Color(D_2.d(4294967295L)), new graphics.Color(D_2.d(4291095759L)), new graphics.Color(D_2.d(4278198544L)),
                null, null, null, ColorRole.ON_SURFACE,
                new graphics.Color(D_2.d(4285292047L)), null,
                null,
                3375104);
        // Mask 2129792 = 2097152 + 32640, where 32640 is the sum of bits 128 to 16384. The primary
        // roles are copied into the secondary and tertiary groups and divider is defaulted; every
        // other slot is a passed ColorRole.
        ThemeFile highContrastLight = new ThemeFile("Light High Contrast", false,
                "hc_light.json",
                ColorRole.PRIMARY, ColorRole.ON_PRIMARY, ColorRole.PRIMARY_CONTAINER, ColorRole.ON_PRIMARY_CONTAINER,
                null, null, null, null,
                null, null, null, null,
                ColorRole.BACKGROUND, ColorRole.ON_BACKGROUND, ColorRole.SURFACE, ColorRole.ON_SURFACE,
                ColorRole.ACTIVE_TAB, ColorRole.INACTIVE_TAB,
                null,
                2129792);
        // Mask 2850816 = 2097152 + 524288 + 131072 + 65536 + 32768 defaults background,
        // onBackground, surface, activeTab and divider. None of the seven masks sets bits 8 to 64,
        // so the primary group is always supplied.
        ThemeFile oneLight = new ThemeFile("One Light", false,
                "OneLight.json",
                new graphics.Color(D_2.d(4283521938L)), new graphics.Color(D_2.d(4294967295L)), new graphics.Color(D_2.d(4292796927L)), new graphics.Color(D_2.d(4278851147L)),
                new graphics.Color(D_2.d(4284112242L)), new graphics.Color(D_2.d(4294967295L)), new graphics.Color(D_2.d(4292862457L)), new graphics.Color(D_2.d(4279704108L)),
                new graphics.Color(D_2.d(4285944941L)), new graphics.Color(D_2.d(4294967295L)), new graphics.Color(D_2.d(4294957042L)), new graphics.Color(D_2.d(4281143848L)),
                null, null, null, ColorRole.ON_SURFACE,
                null, new graphics.Color(D_2.d(4283651158L)),
                null,
                2850816);

        themes = kotlin.collections.CollectionsKt.listOf(new ThemeFile[]{lightVs, lightModern, lightPlus, quietLight, solarizedLight, highContrastLight, oneLight});
    }
}
