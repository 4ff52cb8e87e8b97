/*
 * Describes one editor theme by a display name, a dark flag, a theme file name and nineteen color
 * slots, and loads the theme it names. The constructor takes a bitmask that swaps chosen arguments
 * for defaults, and some later slots copy values already resolved for the primary group. It then
 * rejects any slot that is still null. loadTheme picks a light or dark folder from the dark flag
 * and hands it, with name and file, to CoroutineUtils.loadTheme. equals, hashCode and toString
 * cover all twenty-two fields, so two instances are equal only when every field matches.
 */
package app.theme;

import app.support.CoroutineUtils;

import android.content.Context;

import java.io.IOException;

import app.util.HashUtil;

import app.theme2.VSCodeTheme;

import k0.r_2;

public final class ThemeFile {
    /**
     * Chooses between the themes/dark and themes/light folders in loadTheme.
     */
    public final boolean dark;
    /**
     * File name handed to the loader and quoted in the IOException when loading fails.
     */
    public final String file;
    public final String name;
    /**
     * Color slots are typed Object, so a slot can hold a string default, a graphics.Color or a
     * ColorRole value, as the presets pass them. equals and hashCode rely on each value's own
     * equality.
     */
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
     * defaults is a bitmask over argument positions: bit 8 maps to primary, and each following
     * slot takes the next power of two, up to 2097152 for divider. Bits 1, 2 and 4 are never
     * tested, so name, dark and file always come from the caller. An argument whose bit is clear
     * is kept as given, even when it is null.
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
            // primary is reassigned in place, so every copy made below sees the resolved value
            // rather than the caller's argument.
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
        if ((defaults & 128) != 0) {
            // This copies the resolved primary, so with bits 8 and 128 both set, secondary also
            // becomes the string default. The primary group must therefore be settled before any
            // of these copies.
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
        // The tertiary group copies the same four primary-group values, so bits 2048 to 16384
        // mirror bits 128 to 1024.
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
        // Bits 32768 to 1048576 substitute fixed strings for the background, surface and tab
        // slots. These do not depend on any earlier slot.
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
            // The only default that is neither a string nor a copy: it is a graphics.Color built
            // from r_2.i, which also means graphics.Color is assignable to r_2.
            divider = new graphics.Color(r_2.i);
        } else {
            divider = dividerColor;
        }

        // These checks run after all defaults, so a slot fails only when its argument was null and
        // its bit was clear. For example, a null secondary with bit 128 unset fails here under the
        // name secondary. name and file are not checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primary, "primary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPrimary, "onPrimary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primaryContainer, "primaryContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPrimaryContainer, "onPrimaryContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondary, "secondary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSecondary, "onSecondary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondaryContainer, "secondaryContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSecondaryContainer, "onSecondaryContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tertiary, "tertiary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTertiary, "onTertiary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tertiaryContainer, "tertiaryContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTertiaryContainer, "onTertiaryContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(background, "background");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackground, "onBackground");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surface, "surface");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSurface, "onSurface");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activeTab, "activeTab");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inactiveTab, "inactiveTab");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(divider, "divider");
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
     * A null context fails the check below. A null result from the loader becomes an IOException
     * naming file. Example: a light entry with file light_vs.json is loaded from the themes/light
     * folder.
     */
    public final VSCodeTheme loadTheme(Context context) throws IOException {
        String themesDir;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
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
        // Identity shortcut that skips the per-field comparison.
        if (this == obj) {
            return true;
        }
        boolean isThemeFile = obj instanceof ThemeFile;
        if (!isThemeFile) {
            return false;
        }
        ThemeFile themeFile = (ThemeFile) obj;
        // Intrinsics.areEqual is null-safe and otherwise delegates to equals, so Color and
        // ColorRole slots compare by their own equality. All twenty-two fields must match,
        // including dark.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, themeFile.name) && this.dark == themeFile.dark && kotlin.jvm.internal.Intrinsics.areEqual(this.file, themeFile.file) && kotlin.jvm.internal.Intrinsics.areEqual(this.primary, themeFile.primary) && kotlin.jvm.internal.Intrinsics.areEqual(this.onPrimary, themeFile.onPrimary) && kotlin.jvm.internal.Intrinsics.areEqual(this.primaryContainer, themeFile.primaryContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.onPrimaryContainer, themeFile.onPrimaryContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.secondary, themeFile.secondary) && kotlin.jvm.internal.Intrinsics.areEqual(this.onSecondary, themeFile.onSecondary) && kotlin.jvm.internal.Intrinsics.areEqual(this.secondaryContainer, themeFile.secondaryContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.onSecondaryContainer, themeFile.onSecondaryContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.tertiary, themeFile.tertiary) && kotlin.jvm.internal.Intrinsics.areEqual(this.onTertiary, themeFile.onTertiary) && kotlin.jvm.internal.Intrinsics.areEqual(this.tertiaryContainer, themeFile.tertiaryContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.onTertiaryContainer, themeFile.onTertiaryContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.background, themeFile.background) && kotlin.jvm.internal.Intrinsics.areEqual(this.onBackground, themeFile.onBackground) && kotlin.jvm.internal.Intrinsics.areEqual(this.surface, themeFile.surface) && kotlin.jvm.internal.Intrinsics.areEqual(this.onSurface, themeFile.onSurface) && kotlin.jvm.internal.Intrinsics.areEqual(this.activeTab, themeFile.activeTab) && kotlin.jvm.internal.Intrinsics.areEqual(this.inactiveTab, themeFile.inactiveTab) && kotlin.jvm.internal.Intrinsics.areEqual(this.divider, themeFile.divider);
    }

    @Override
    public final int hashCode() {
        // The seed comes from name and dark (1231 for true, 1237 for false, the values
        // Boolean.hashCode uses), passed with 31 and file to HashUtil.combine. Then, for each slot
        // from primary to inactiveTab, that slot's hash is added to the running value and the sum
        // is multiplied by 31; divider's hash is added last. The fields match those in equals, so
        // equal instances hash alike.
        return this.divider.hashCode() + ((this.inactiveTab.hashCode() + ((this.activeTab.hashCode() + ((this.onSurface.hashCode() + ((this.surface.hashCode() + ((this.onBackground.hashCode() + ((this.background.hashCode() + ((this.onTertiaryContainer.hashCode() + ((this.tertiaryContainer.hashCode() + ((this.onTertiary.hashCode() + ((this.tertiary.hashCode() + ((this.onSecondaryContainer.hashCode() + ((this.secondaryContainer.hashCode() + ((this.onSecondary.hashCode() + ((this.secondary.hashCode() + ((this.onPrimaryContainer.hashCode() + ((this.primaryContainer.hashCode() + ((this.onPrimary.hashCode() + ((this.primary.hashCode() + HashUtil.combine(((this.name.hashCode() * 31) + (this.dark ? 1231 : 1237)) * 31, 31, this.file)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, printing each slot through its own toString.
        return "ThemeFile(name=" + this.name + ", dark=" + this.dark + ", file=" + this.file + ", primary=" + this.primary + ", onPrimary=" + this.onPrimary + ", primaryContainer=" + this.primaryContainer + ", onPrimaryContainer=" + this.onPrimaryContainer + ", secondary=" + this.secondary + ", onSecondary=" + this.onSecondary + ", secondaryContainer=" + this.secondaryContainer + ", onSecondaryContainer=" + this.onSecondaryContainer + ", tertiary=" + this.tertiary + ", onTertiary=" + this.onTertiary + ", tertiaryContainer=" + this.tertiaryContainer + ", onTertiaryContainer=" + this.onTertiaryContainer + ", background=" + this.background + ", onBackground=" + this.onBackground + ", surface=" + this.surface + ", onSurface=" + this.onSurface + ", activeTab=" + this.activeTab + ", inactiveTab=" + this.inactiveTab + ", divider=" + this.divider + ')';
    }
}
