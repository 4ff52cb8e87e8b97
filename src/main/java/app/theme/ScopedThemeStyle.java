/*
 * Adapts a VSCodeTheme and its ThemeFile to the ThemeOption accessors. The constructor resolves
 * three colors once through ConfigurationKt.resolveColor, from the theme file's activeTab,
 * inactiveTab and divider entries, and the getters only return stored values: createdAt gives the
 * active-tab color, position the inactive-tab one, updatedAt the divider one, and isOpen is always
 * true.
 */
package app.theme;

import app.fling.ColorPalette;
import app.theme2.VSCodeTheme;
import app.ui.ThemeOption;

import com.daltalin.vscode.ConfigurationKt;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedThemeStyle extends ThemeOption {
    public final VSCodeTheme grammar;
    public final String name;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final ColorPalette foreground;
    public final String displayName;

    public ScopedThemeStyle(VSCodeTheme vsCodeTheme, ColorPalette colorPalette, ThemeFile themeFile, ColorPalette palette) {
        this.grammar = vsCodeTheme;
        String str = vsCodeTheme.name;
        // A null theme name fails here, before any color is resolved.
        Intrinsics.checkNotNull(str);
        this.name = str;
        Intrinsics.checkNotNull(str);
        // name and displayName hold the same string.
        this.displayName = str;
        this.foreground = colorPalette;
        // resolveColor takes the palette as P.ColorPalette, so the palette passed in must be that
        // type at runtime.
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
        return true;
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
