/*
 * Builds a fixed dark theme entry from a ColorPalette and an Android Context, computing every
 * value once in the constructor and keeping it in a final field. The name comes from a string
 * resource, the background and position values from two palette colours, and the accent from a
 * shared default. The icon value comes from ThemeBuilder, fed the dark general colours and one
 * per-language theme for each entry of AllLanguages. Each overridden getter only returns one
 * stored field, so repeated calls never recompute anything.
 */
package app.ui;

import com.daltalin.app.R;
import app.fling.ColorPalette;
import app.theme2.VSCodeTheme;
import graphics.ColorValue;

import archive.ArchiveSearch;
import syntax.theme.AllLanguages;
import syntax.theme.GeneralColors;
import syntax.theme.ThemePair;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class DefaultDarkTheme extends ThemeOption {
    public final long accentColor;
    public final long backgroundColor;
    public final ColorPalette colorScheme;
    public final boolean dark;
    public final VSCodeTheme icon;
    public final long position;

    public final String name;

    public DefaultDarkTheme(Context context, ColorPalette colorPalette) {
        super();
        String string;
        this.colorScheme = colorPalette;
        string = context.getString(R.string.theme_dark_default);
        this.name = string;
        this.dark = true;
        this.backgroundColor = colorPalette.primary;
        this.position = colorPalette.onSurface;
        this.accentColor = ColorValue.defaultAccent;
        GeneralColors generalColors = GeneralColors.darkTheme;
        Iterable iterable = (Iterable) AllLanguages.languages;
        // collectionSizeOrDefault uses the real size when the languages value is a Collection and
        // falls back to a capacity of 10 otherwise.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Iterator it = iterable.iterator(); it.hasNext(); ) {
            // Takes the lightTheme() side of every pair, keeping the order in which AllLanguages
            // yields them.
            arrayList2.add(((ThemePair) it.next()).lightTheme());
        }
        this.icon = app.theme2.ThemeBuilder.build(generalColors, arrayList2);
    }

    @Override
    public final ColorPalette shape() {
        return this.colorScheme;
    }

    @Override
    public final long position() {
        return this.position;
    }

    @Override
    public final long createdAt() {
        return this.backgroundColor;
    }

    @Override
    public final String name() {
        return this.name;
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
    public final VSCodeTheme icon() {
        return this.icon;
    }

    @Override
    public final String label() {
        // A constant string, so every instance reports the same label.
        return "com.daltalin.ui.theme.default.dark";
    }
}
