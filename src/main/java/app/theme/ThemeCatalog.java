/*
 * Defines, once, in a static initializer, the fixed list of fourteen editor color themes. Each
 * ThemeFile gets a display name, a true flag, a theme JSON file name, nineteen color slots and a
 * trailing int. A slot may hold a ColorRole, a concrete Color built from a literal value through
 * D_2.d, a string key, or null, and every entry leaves some slots null. The result is published in
 * the static themes field, built when the class is first initialized.
 */
package app.theme;

import java.util.List;

import graphics.Color;
import k0.D_2;

import kotlin.collections.CollectionsKt;

public abstract class ThemeCatalog {
    /**
     * Fixed-size list from listOf over an array; add or remove throws, and order follows the
     * array.
     */
    public static final List themes;

    static {
        // These locals are shared: Dark (Visual Studio) and Dark+ both pass PRIMARY_CONTAINER and
        // ON_PRIMARY_CONTAINER through them, and Abyss reuses colorRole3.
        ColorRole colorRole = ColorRole.PRIMARY;
        ColorRole colorRole2 = ColorRole.ON_PRIMARY;
        ColorRole colorRole3 = ColorRole.PRIMARY_CONTAINER;
        ColorRole colorRole4 = ColorRole.ON_PRIMARY_CONTAINER;
        // Roles fill slots one to four and fifteen to eighteen; slots five to fourteen and
        // nineteen are null. Dark+ repeats this shape and trailing value.
        ThemeFile themeFile = new ThemeFile("Dark (Visual Studio)", true, "dark_vs.json", colorRole, colorRole2, colorRole3, colorRole4, null, null, null, null, null, null, null, null, null, null, ColorRole.SURFACE, ColorRole.ON_SURFACE, ColorRole.ACTIVE_TAB, ColorRole.INACTIVE_TAB, null, 2228096);
        // Every slot is null, so this entry supplies no color of its own here.
        ThemeFile themeFile2 = new ThemeFile("Dark Modern", true, "dark_modern.json", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194296);
        ColorRole colorRole5 = ColorRole.PRIMARY;
        ThemeFile themeFile3 = new ThemeFile("Dark+", true, "dark_plus.json", colorRole5, ColorRole.ON_PRIMARY, colorRole3, colorRole4, null, null, null, null, null, null, null, null, null, null, ColorRole.SURFACE, ColorRole.ON_SURFACE, ColorRole.ACTIVE_TAB, ColorRole.INACTIVE_TAB, null, 2228096);
        // Dracula, Dracula Soft and Solarized Dark share one shape: twelve concrete colors,
        // ON_SURFACE in slot sixteen, the rest null, and the same trailing value.
        ThemeFile themeFile4 = new ThemeFile("Dracula", true, "dracula.json", new Color(D_2.d(4289513471L)), new Color(D_2.d(4279185248L)), new Color(D_2.d(4280960632L)), new Color(D_2.d(4292403967L)), new Color(D_2.d(4290758364L)), new Color(D_2.d(4280823873L)), new Color(D_2.d(4282337113L)), new Color(D_2.d(4292600569L)), new Color(D_2.d(4292787423L)), new Color(D_2.d(4282394691L)), new Color(D_2.d(4283973211L)), new Color(D_2.d(4294694908L)), null, null, null, ColorRole.ON_SURFACE, null, null, null, 3899392);
        ThemeFile themeFile5 = new ThemeFile("Dracula Soft", true, "dracula-soft.json", new Color(D_2.d(4290364415L)), new Color(D_2.d(4280364129L)), new Color(D_2.d(4281877369L)), new Color(D_2.d(4292731359L)), new Color(D_2.d(4291020253L)), new Color(D_2.d(4281085762L)), new Color(D_2.d(4282599001L)), new Color(D_2.d(4292862457L)), new Color(D_2.d(4293245656L)), new Color(D_2.d(4282656318L)), new Color(D_2.d(4284234837L)), new Color(D_2.d(4294957042L)), null, null, null, ColorRole.ON_SURFACE, null, null, null, 3899392);
        // Abyss mixes a concrete first color with roles, leaves slot three null and puts
        // PRIMARY_CONTAINER in slot four.
        ThemeFile themeFile6 = new ThemeFile("Abyss", true, "abyss-color-theme.json", new Color(D_2.d(4286418888L)), ColorRole.ON_PRIMARY, null, colorRole3, null, null, null, null, null, null, null, null, null, null, null, ColorRole.ON_SURFACE, ColorRole.ACTIVE_TAB, ColorRole.INACTIVE_TAB, null, 2359200);
        // Slot seventeen repeats the slot-one color value; Monokai, Monokai Dimmed and Tomorrow
        // Night Blue do the same.
        ThemeFile themeFile7 = new ThemeFile("Kimbie Dark", true, "kimbie-dark-color-theme.json", new Color(D_2.d(4294294895L)), new Color(D_2.d(4282723072L)), new Color(D_2.d(4284694272L)), new Color(D_2.d(4294958516L)), new Color(D_2.d(4292723361L)), new Color(D_2.d(4282264854L)), new Color(D_2.d(4283843626L)), new Color(D_2.d(4294696636L)), new Color(D_2.d(4290301345L)), new Color(D_2.d(4280628501L)), new Color(D_2.d(4282010666L)), new Color(D_2.d(4292143803L)), null, null, null, ColorRole.ON_SURFACE, new Color(D_2.d(4294294895L)), ColorRole.INACTIVE_TAB, null, 2326528);
        // Slot eighteen is null here, unlike Kimbie Dark, which passes INACTIVE_TAB.
        ThemeFile themeFile8 = new ThemeFile("Monokai", true, "monokai-color-theme.json", new Color(D_2.d(4292200561L)), new Color(D_2.d(4281807104L)), new Color(D_2.d(4283385600L)), new Color(D_2.d(4294108298L)), new Color(D_2.d(4291741602L)), new Color(D_2.d(4281676055L)), new Color(D_2.d(4283189035L)), new Color(D_2.d(4293649341L)), new Color(D_2.d(4289188023L)), new Color(D_2.d(4279318310L)), new Color(D_2.d(4280897083L)), new Color(D_2.d(4290964690L)), null, null, null, ColorRole.ON_SURFACE, new Color(D_2.d(4292200561L)), null, null, 3375104);
        ThemeFile themeFile9 = new ThemeFile("Monokai Dimmed", true, "dimmed-monokai-color-theme.json", new Color(D_2.d(4286764000L)), new Color(D_2.d(4278203965L)), new Color(D_2.d(4278210392L)), new Color(D_2.d(4288606205L)), new Color(D_2.d(4289842128L)), new Color(D_2.d(4280038456L)), new Color(D_2.d(4281551695L)), new Color(D_2.d(4291684332L)), new Color(D_2.d(4290430698L)), new Color(D_2.d(4280561741L)), new Color(D_2.d(4282074724L)), new Color(D_2.d(4292535039L)), null, null, null, ColorRole.ON_SURFACE, new Color(D_2.d(4286764000L)), null, null, 3375104);
        // Red fills slots seventeen and eighteen with concrete colors, the same pair One Dark
        // uses, instead of roles.
        ThemeFile themeFile10 = new ThemeFile("Red", true, "Red-color-theme.json", new Color(D_2.d(4294947760L)), new Color(D_2.d(4283899165L)), new Color(D_2.d(4285739826L)), new Color(D_2.d(4294957784L)), new Color(D_2.d(4293377466L)), new Color(D_2.d(4282657064L)), new Color(D_2.d(4284301118L)), new Color(D_2.d(4294957784L)), new Color(D_2.d(4293116556L)), new Color(D_2.d(4282461445L)), new Color(D_2.d(4284105497L)), new Color(D_2.d(4294958761L)), null, null, null, ColorRole.ON_SURFACE, new Color(Color.d), new Color(D_2.d(4289701027L)), null, 2326528);
        ThemeFile themeFile11 = new ThemeFile("Solarized Dark", true, "solarized-dark-color-theme.json", new Color(D_2.d(4286698956L)), new Color(D_2.d(4278204211L)), new Color(D_2.d(4278210635L)), new Color(D_2.d(4288541416L)), new Color(D_2.d(4289842376L)), new Color(D_2.d(4280038706L)), new Color(D_2.d(4281486152L)), new Color(D_2.d(4291619044L)), new Color(D_2.d(4289710567L)), new Color(D_2.d(4279710282L)), new Color(D_2.d(4281289057L)), new Color(D_2.d(4291814911L)), null, null, null, ColorRole.ON_SURFACE, null, null, null, 3899392);
        ThemeFile themeFile12 = new ThemeFile("Tomorrow Night Blue", true, "tomorrow-night-blue-color-theme.json", new Color(D_2.d(4289120511L)), new Color(D_2.d(4278399071L)), new Color(D_2.d(4280502134L)), new Color(D_2.d(4292207615L)), new Color(D_2.d(4290627548L)), new Color(D_2.d(4280758593L)), new Color(D_2.d(4282206040L)), new Color(D_2.d(4292469752L)), new Color(D_2.d(4292591074L)), new Color(D_2.d(4282263622L)), new Color(D_2.d(4283776861L)), new Color(D_2.d(4294498559L)), null, null, null, ColorRole.ON_SURFACE, new Color(D_2.d(4289120511L)), ColorRole.INACTIVE_TAB, null, 2326528);
        // Precomputed for the high-contrast entry, which wraps each in a Color for slots one to
        // four.
        long contrastPrimary = D_2.d(4287091179L);
        long contrastOnPrimary = D_2.d(4278203715L);
        long contrastPrimaryContainer = D_2.d(4278210144L);
        long contrastOnPrimaryContainer = D_2.d(4290112511L);
        // List order follows the array: the twelve entries above, then two built inline. Dark High
        // Contrast is the only entry that sets slot nineteen, with the same value as slot
        // seventeen; One Dark passes the string keys activityBar.background and
        // activityBar.foreground in slots three and four, where other entries put roles or colors.
        themes = CollectionsKt.listOf(new ThemeFile[]{themeFile, themeFile2, themeFile3, themeFile4, themeFile5, themeFile6, themeFile7, themeFile8, themeFile9, themeFile10, themeFile11, themeFile12, new ThemeFile("Dark High Contrast", true, "hc_black.json", new Color(contrastPrimary), new Color(contrastOnPrimary), new Color(contrastPrimaryContainer), new Color(contrastOnPrimaryContainer), null, null, null, null, null, null, null, null, null, null, new Color(Color.b), new Color(Color.d), new Color(D_2.d(4285514719L)), new Color(Color.d), new Color(D_2.d(4285514719L)), 130944), new ThemeFile("One Dark", true, "OneDark.json", null, null, "activityBar.background", "activityBar.foreground", null, null, null, null, null, null, null, null, null, null, ColorRole.SURFACE, ColorRole.ON_SURFACE, new Color(Color.d), new Color(D_2.d(4289701027L)), null, 2228120)});
    }
}
