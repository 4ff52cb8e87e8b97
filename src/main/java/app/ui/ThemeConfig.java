/*
 * Builds a default light theme description as a ScreenBase. Colors come from the given
 * ColorPalette and a default accent, and the display name comes from a string resource. The
 * palette is built from light general colors combined with the dark theme of every language. All
 * values are computed once in the constructor and returned unchanged by the overridden accessors.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.fling.ColorPalette;
import app.theme2.VSCodeTheme;
import archive.ArchiveSearch;
import kotlin.collections.CollectionsKt;
import graphics.ColorValue;
import syntax.theme.AllLanguages;
import syntax.theme.GeneralColors;
import syntax.theme.ThemePair;

import java.util.ArrayList;
import java.util.Iterator;

public final class ThemeConfig extends ScreenBase {
    public final long accentColor;
    public final boolean dark;
    public final long onSurfaceColor;
    public final VSCodeTheme palette;
    public final ColorPalette colorScheme;
    public final String name;
    public final long surfaceColor;

    /**
     * Each accessor returns one field computed in the constructor: createdAt gives the surface
     * color, updatedAt the accent, position the on-surface color and isOpen the dark flag.
     */
    @Override
    public final long createdAt() {
        return this.surfaceColor;
    }

    @Override
    public final ColorPalette shape() {
        return this.colorScheme;
    }

    @Override
    public final long updatedAt() {
        return this.accentColor;
    }

    @Override
    public final boolean isOpen() {
        return this.dark;
    }

    @Override
    public final String label() {
        // A fixed identifier that does not depend on the context or the colors.
        return "com.daltalin.ui.theme.default.light";
    }

    @Override
    public final long position() {
        return this.onSurfaceColor;
    }

    @Override
    public final String name() {
        return this.name;
    }

    @Override
    public final VSCodeTheme icon() {
        return this.palette;
    }

    public ThemeConfig(Context context, ColorPalette colorScheme) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(colorScheme, "colorScheme");
        this.colorScheme = colorScheme;

        this.name = context.getString(2131886706);

        Intrinsics.checkNotNullExpressionValue(this.name, "getString(...)");

        // Always false for this configuration.
        this.dark = false;
        this.surfaceColor = colorScheme.surface;
        this.onSurfaceColor = colorScheme.onSurface;
        this.accentColor = ColorValue.defaultAccent;
        GeneralColors lightColors = GeneralColors.lightTheme;
        Iterable languages = (Iterable)AllLanguages.languages;
        // The list is presized to the language count when AllLanguages.languages is a Collection,
        // and to 10 otherwise. It keeps the iteration order, and any element that is not a
        // ThemePair fails the cast below.
        ArrayList darkThemes = new ArrayList(CollectionsKt.collectionSizeOrDefault(languages, 10));
        Iterator iterator = languages.iterator();

        // one dark theme per known language
        while(iterator.hasNext()) {
            Object language = iterator.next();
            darkThemes.add(((ThemePair)language).darkTheme());
        }

        this.palette = app.theme2.ThemeBuilder.build(lightColors, darkThemes);
    }
}
