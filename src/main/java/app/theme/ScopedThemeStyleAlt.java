/*
 * Same mapping as ScopedThemeStyle, but built on ScreenBase and reporting isOpen as false. The
 * constructor reads the theme's name into both label and name, then resolves the activeTab,
 * inactiveTab and divider entries of the ThemeFile against the theme and palette once; createdAt,
 * position and updatedAt return those three colors, shape the given ColorPalette and icon the
 * theme.
 */
package app.theme;

import app.fling.ColorPalette;
import app.theme2.VSCodeTheme;
import app.ui.ScreenBase;

import com.daltalin.vscode.ConfigurationKt;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedThemeStyleAlt extends ScreenBase {
    public final VSCodeTheme grammar;
    public final String name;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final ColorPalette foreground;
    public final String displayName;

    public ScopedThemeStyleAlt(VSCodeTheme vsCodeTheme, ColorPalette colorPalette, ThemeFile themeFile, ColorPalette palette) {
        this.grammar = vsCodeTheme;
        String str = vsCodeTheme.name;
        // Throws when the theme has no name, so construction stops before colors are resolved.
        Intrinsics.checkNotNull(str);
        this.name = str;
        Intrinsics.checkNotNull(str);
        this.displayName = str;
        this.foreground = colorPalette;
        // The palette is cast to P.ColorPalette for resolveColor and must be that type at runtime.
        this.primaryColor = ConfigurationKt.resolveColor(themeFile.activeTab, vsCodeTheme, (P.ColorPalette) palette);
        this.secondaryColor = ConfigurationKt.resolveColor(themeFile.inactiveTab, vsCodeTheme, (P.ColorPalette) palette);
        this.tertiaryColor = ConfigurationKt.resolveColor(themeFile.divider, vsCodeTheme, (P.ColorPalette) palette);
    }

    @Override
    public final long createdAt() {
        return this.primaryColor;
    }

    @Override
    public final ColorPalette shape() {
        return this.foreground;
    }

    @Override
    public final long updatedAt() {
        return this.tertiaryColor;
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final String label() {
        return this.name;
    }

    @Override
    public final long position() {
        return this.secondaryColor;
    }

    @Override
    public final String name() {
        return this.displayName;
    }

    @Override
    public final VSCodeTheme icon() {
        return this.grammar;
    }
}
