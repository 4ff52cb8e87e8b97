package app.theme;

import app.support.CoroutineUtils;

import android.content.Context;

import java.io.IOException;

import app.util.HashUtil;

import app.theme2.VSCodeTheme;

import k0.r_2;

/**
 * Describes one bundled theme file plus the colour for each UI slot. A slot holds either a fixed
 * colour or a key naming a colour inside the theme file.
 */
public final class ThemeFile {
    public final boolean dark;
    public final String file;
    public final String name;
    public final Object primary;
    public final Object onPrimary;
    public final Object primaryContainer;
    public final Object onPrimaryContainer;
    public final Object secondary;
    public final Object onSecondary;
    public final Object secondaryContainer;
    public final Object onSecondaryContainer;
    public final Object tertiary;
    public final Object onTertiary;
    public final Object tertiaryContainer;
    public final Object onTertiaryContainer;
    public final Object background;
    public final Object onBackground;
    public final Object surface;
    public final Object onSurface;
    public final Object activeTab;
    public final Object inactiveTab;
    public final Object divider;

    /**
     * A bit in defaults swaps the matching argument for a default value. Bits 8 through 2097152
     * cover primary through divider in parameter order. A null argument whose bit is clear stays
     * null.
     */
    public ThemeFile(String name, boolean dark, String file,
                     Object primary, Object onPrimaryColor, Object primaryContainerColor, Object onPrimaryContainerColor,
                     r_2 secondaryColor, r_2 onSecondaryColor, r_2 secondaryContainerColor, r_2 onSecondaryContainerColor,
                     r_2 tertiaryColor, r_2 onTertiaryColor, r_2 tertiaryContainerColor, r_2 onTertiaryContainerColor,
                     Object backgroundColor, Object onBackgroundColor, Object surfaceColor, Object onSurfaceColor,
                     Object activeTabColor, Object inactiveTabColor, r_2 dividerColor, int defaults) {
        Object onPrimary;
        Object primaryContainer;
        Object onPrimaryContainer;
        Object secondary;
        Object onSecondary;
        Object secondaryContainer;
        Object onSecondaryContainer;
        Object tertiary;
        Object onTertiary;
        Object tertiaryContainer;
        Object onTertiaryContainer;
        Object background;
        Object onBackground;
        Object surface;
        Object onSurface;
        Object activeTab;
        Object inactiveTab;
        r_2 divider;
        // Each set bit in defaults replaces the matching argument with its default value
        if ((defaults & 8) != 0) {
            primary = "button.background";
        }

        if ((defaults & 16) != 0) {
            onPrimary = "button.foreground";
        } else {
            onPrimary = onPrimaryColor;
        }
        if ((defaults & 32) != 0) {
            primaryContainer = "input.background";
        } else {
            primaryContainer = primaryContainerColor;
        }
        if ((defaults & 64) != 0) {
            onPrimaryContainer = "input.foreground";
        } else {
            onPrimaryContainer = onPrimaryContainerColor;
        }
        // Secondary and tertiary defaults copy the primary values resolved above, including any
        // that were themselves defaulted. These branches must therefore stay after the primary
        // ones.
        if ((defaults & 128) != 0) {
            secondary = primary;
        } else {
            secondary = secondaryColor;
        }
        if ((defaults & 256) != 0) {
            onSecondary = onPrimary;
        } else {
            onSecondary = onSecondaryColor;
        }
        if ((defaults & 512) != 0) {
            secondaryContainer = primaryContainer;
        } else {
            secondaryContainer = secondaryContainerColor;
        }
        if ((defaults & 1024) != 0) {
            onSecondaryContainer = onPrimaryContainer;
        } else {
            onSecondaryContainer = onSecondaryContainerColor;
        }
        if ((defaults & 2048) != 0) {
            tertiary = primary;
        } else {
            tertiary = tertiaryColor;
        }
        if ((defaults & 4096) != 0) {
            onTertiary = onPrimary;
        } else {
            onTertiary = onTertiaryColor;
        }
        if ((defaults & 8192) != 0) {
            tertiaryContainer = primaryContainer;
        } else {
            tertiaryContainer = tertiaryContainerColor;
        }
        if ((defaults & 16384) != 0) {
            onTertiaryContainer = onPrimaryContainer;
        } else {
            onTertiaryContainer = onTertiaryContainerColor;
        }
        if ((32768 & defaults) != 0) {
            background = "editor.background";
        } else {
            background = backgroundColor;
        }
        if ((65536 & defaults) != 0) {
            onBackground = "editor.foreground";
        } else {
            onBackground = onBackgroundColor;
        }
        if ((131072 & defaults) != 0) {
            surface = "sideBar.background";
        } else {
            surface = surfaceColor;
        }
        if ((262144 & defaults) != 0) {
            onSurface = "sideBar.foreground";
        } else {
            onSurface = onSurfaceColor;
        }
        if ((defaults & 524288) != 0) {
            activeTab = "tab.activeForeground";
        } else {
            activeTab = activeTabColor;
        }
        if ((defaults & 1048576) != 0) {
            inactiveTab = "tab.inactiveForeground";
        } else {
            inactiveTab = inactiveTabColor;
        }
        if ((defaults & 2097152) != 0) {
            // Only divider defaults to a colour object instead of a theme key.
            divider = new graphics.Color(r_2.i);
        } else {
            divider = dividerColor;
        }

        g7.j_2.f("primary", primary);
        g7.j_2.f("onPrimary", onPrimary);
        g7.j_2.f("primaryContainer", primaryContainer);
        g7.j_2.f("onPrimaryContainer", onPrimaryContainer);
        g7.j_2.f("secondary", secondary);
        g7.j_2.f("onSecondary", onSecondary);
        g7.j_2.f("secondaryContainer", secondaryContainer);
        g7.j_2.f("onSecondaryContainer", onSecondaryContainer);
        g7.j_2.f("tertiary", tertiary);
        g7.j_2.f("onTertiary", onTertiary);
        g7.j_2.f("tertiaryContainer", tertiaryContainer);
        g7.j_2.f("onTertiaryContainer", onTertiaryContainer);
        g7.j_2.f("background", background);
        g7.j_2.f("onBackground", onBackground);
        g7.j_2.f("surface", surface);
        g7.j_2.f("onSurface", onSurface);
        g7.j_2.f("activeTab", activeTab);
        g7.j_2.f("inactiveTab", inactiveTab);
        g7.j_2.f("divider", divider);
        this.name = name;
        this.dark = dark;
        this.file = file;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.activeTab = activeTab;
        this.inactiveTab = inactiveTab;
        this.divider = divider;
    }

    /**
     * Dark themes are read from themes/dark and light ones from themes/light. A null result from
     * the loader becomes an IOException naming the file.
     */
    public final VSCodeTheme loadTheme(Context context) throws IOException {
        String themesDir;
        g7.j_2.f("context", context);
        if (this.dark) {
            themesDir = "themes/dark";
        } else {
            themesDir = "themes/light";
        }
        VSCodeTheme theme = CoroutineUtils.loadTheme(context, this.name, themesDir, this.file);
        if (theme != null) {
            return theme;
        }
        throw new IOException("Couldn't load " + this.file);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean isThemeFile = obj instanceof ThemeFile;
        if (!isThemeFile) {
            return false;
        }
        ThemeFile themeFile = (ThemeFile) obj;
        // Compares every field, so two entries with the same name and file but different slot
        // colours are not equal.
        return g7.j_2.a(this.name, themeFile.name) && this.dark == themeFile.dark && g7.j_2.a(this.file, themeFile.file) && g7.j_2.a(this.primary, themeFile.primary) && g7.j_2.a(this.onPrimary, themeFile.onPrimary) && g7.j_2.a(this.primaryContainer, themeFile.primaryContainer) && g7.j_2.a(this.onPrimaryContainer, themeFile.onPrimaryContainer) && g7.j_2.a(this.secondary, themeFile.secondary) && g7.j_2.a(this.onSecondary, themeFile.onSecondary) && g7.j_2.a(this.secondaryContainer, themeFile.secondaryContainer) && g7.j_2.a(this.onSecondaryContainer, themeFile.onSecondaryContainer) && g7.j_2.a(this.tertiary, themeFile.tertiary) && g7.j_2.a(this.onTertiary, themeFile.onTertiary) && g7.j_2.a(this.tertiaryContainer, themeFile.tertiaryContainer) && g7.j_2.a(this.onTertiaryContainer, themeFile.onTertiaryContainer) && g7.j_2.a(this.background, themeFile.background) && g7.j_2.a(this.onBackground, themeFile.onBackground) && g7.j_2.a(this.surface, themeFile.surface) && g7.j_2.a(this.onSurface, themeFile.onSurface) && g7.j_2.a(this.activeTab, themeFile.activeTab) && g7.j_2.a(this.inactiveTab, themeFile.inactiveTab) && g7.j_2.a(this.divider, themeFile.divider);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on every slot, so a null slot throws NullPointerException here. Each slot
        // folds in with a factor of 31, starting from name, dark (1231 or 1237) and file.
        return this.divider.hashCode() + ((this.inactiveTab.hashCode() + ((this.activeTab.hashCode() + ((this.onSurface.hashCode() + ((this.surface.hashCode() + ((this.onBackground.hashCode() + ((this.background.hashCode() + ((this.onTertiaryContainer.hashCode() + ((this.tertiaryContainer.hashCode() + ((this.onTertiary.hashCode() + ((this.tertiary.hashCode() + ((this.onSecondaryContainer.hashCode() + ((this.secondaryContainer.hashCode() + ((this.onSecondary.hashCode() + ((this.secondary.hashCode() + ((this.onPrimaryContainer.hashCode() + ((this.primaryContainer.hashCode() + ((this.onPrimary.hashCode() + ((this.primary.hashCode() + HashUtil.combine(((this.name.hashCode() * 31) + (this.dark ? 1231 : 1237)) * 31, 31, this.file)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ThemeFile(name=" + this.name + ", dark=" + this.dark + ", file=" + this.file + ", primary=" + this.primary + ", onPrimary=" + this.onPrimary + ", primaryContainer=" + this.primaryContainer + ", onPrimaryContainer=" + this.onPrimaryContainer + ", secondary=" + this.secondary + ", onSecondary=" + this.onSecondary + ", secondaryContainer=" + this.secondaryContainer + ", onSecondaryContainer=" + this.onSecondaryContainer + ", tertiary=" + this.tertiary + ", onTertiary=" + this.onTertiary + ", tertiaryContainer=" + this.tertiaryContainer + ", onTertiaryContainer=" + this.onTertiaryContainer + ", background=" + this.background + ", onBackground=" + this.onBackground + ", surface=" + this.surface + ", onSurface=" + this.onSurface + ", activeTab=" + this.activeTab + ", inactiveTab=" + this.inactiveTab + ", divider=" + this.divider + ')';
    }
}
