/*
 * Singleton store for the terminal's display preferences: light and dark color schemes, text size
 * and the common-keys switch, each under a fixed key in the SharedPreferences from
 * ArchiveSearch.getPreferences. Schemes are saved by label and read back through
 * ThemeResolver.resolveTheme, with white on black as the fallback. The get methods read directly
 * from a Context, and the remember methods read the same keys through composer state helpers
 * inside their own group. The set methods write with SharedPreferences.Editor.apply(), which
 * updates the in-memory values at once and writes to disk asynchronously.
 */
package app.terminal.ui;

import app.compose.ComposeHelpers;
import app.compose.MapValue;
import app.compose.UiComposer;
import app.params.ProductParamsBuilder;
import app.prefs.ArchiveSearch;
import kotlin.jvm.internal.Intrinsics;
import app.settings.ThemePreferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class ThemeSettings extends ThemePreferences {
    public static final ThemeSettings INSTANCE = new ThemeSettings();
    public static final String defaultLightTheme;
    public static final String defaultDarkTheme;

    static {
        String str = ColorScheme2.WHITE_ON_BLACK.label;
        defaultLightTheme = str;
        defaultDarkTheme = defaultLightTheme;
    }

    @Override
    public final ColorScheme2 rememberDarkTheme(UiComposer composer) {
        composer.startGroup(853373347);
        // Uses the same key and default as getDarkTheme, so the composed value and a direct
        // Context read agree; startGroup and endGroup must stay paired around it.
        MapValue state = ProductParamsBuilder.stringState(ProductParamsBuilder.currentPreferences(composer), "com.daltalin.terminal.pref.dark_theme", defaultDarkTheme, composer, 48);
        ThemeResolver themeResolver = ColorScheme2.resolver;
        String schemeName = (String) state.getValue();
        ColorScheme2 defaultScheme = ColorScheme2.WHITE_ON_BLACK;
        // getClass() only makes a null resolver throw here; its result is unused and resolveTheme
        // is called statically.
        themeResolver.getClass();
        ColorScheme2 scheme = ThemeResolver.resolveTheme(schemeName, defaultScheme);
        composer.endGroup(false);
        return scheme;
    }

    @Override
    public final ColorScheme2 getDarkTheme(Context context) {
        Intrinsics.checkNotNull(context, "context");
        String str = ArchiveSearch.getPreferences(context).getString("com.daltalin.terminal.pref.dark_theme", defaultDarkTheme);
        ThemeResolver themeResolver = ColorScheme2.resolver;
        ColorScheme2 defaultScheme = ColorScheme2.WHITE_ON_BLACK;
        themeResolver.getClass();
        return ThemeResolver.resolveTheme(str, defaultScheme);
    }

    @Override
    public final ColorScheme2 rememberLightTheme(UiComposer composer) {
        composer.startGroup(1485329395);
        // Mirrors rememberDarkTheme for the light key, under its own group key.
        MapValue state = ProductParamsBuilder.stringState(ProductParamsBuilder.currentPreferences(composer), "com.daltalin.terminal.pref.light_theme", defaultLightTheme, composer, 48);
        ThemeResolver themeResolver = ColorScheme2.resolver;
        String schemeName = (String) state.getValue();
        ColorScheme2 defaultScheme = ColorScheme2.WHITE_ON_BLACK;
        themeResolver.getClass();
        ColorScheme2 scheme = ThemeResolver.resolveTheme(schemeName, defaultScheme);
        composer.endGroup(false);
        return scheme;
    }

    @Override
    public final ColorScheme2 getLightTheme(Context context) {
        Intrinsics.checkNotNull(context, "context");
        String str = ArchiveSearch.getPreferences(context).getString("com.daltalin.terminal.pref.light_theme", defaultLightTheme);
        ThemeResolver themeResolver = ColorScheme2.resolver;
        ColorScheme2 defaultScheme = ColorScheme2.WHITE_ON_BLACK;
        themeResolver.getClass();
        return ThemeResolver.resolveTheme(str, defaultScheme);
    }

    @Override
    public final boolean rememberShowCommonKeys(UiComposer composer) {
        composer.startGroup(-198744044);
        // Defaults to true, so the key bar shows as enabled until false is saved through
        // setShowCommonKeys.
        boolean enabled = ((Boolean) ComposeHelpers.preferenceBoolean(composer, "com.daltalin.terminal.pref.show_common_keys", true, composer)).booleanValue();
        composer.endGroup(false);
        return enabled;
    }

    @Override
    public final int rememberTextSize(UiComposer composer) {
        composer.startGroup(-1576364226);
        // Default 18 matches the one MenuAction uses to preselect the size dialog, so both show
        // the same size when nothing is stored.
        int intValue = ((Number) ProductParamsBuilder.intState(ProductParamsBuilder.currentPreferences(composer), "com.daltalin.terminal.pref.text_size", 18, composer).getValue()).intValue();
        composer.endGroup(false);
        return intValue;
    }

    @Override
    public final void setDarkTheme(Context context, ColorScheme2 value) {
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(value, "value");
        SharedPreferences preferences = ArchiveSearch.getPreferences(context);
        // checkNotNull makes a missing preferences object fail here rather than at edit().
        Intrinsics.checkNotNull(preferences);
        SharedPreferences.Editor edit = preferences.edit();
        // The label is stored rather than the scheme, and resolveTheme turns it back into a scheme
        // when read.
        edit.putString("com.daltalin.terminal.pref.dark_theme", value.label);
        edit.apply();
    }

    @Override
    public final void setLightTheme(Context context, ColorScheme2 value) {
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(value, "value");
        SharedPreferences preferences = ArchiveSearch.getPreferences(context);
        Intrinsics.checkNotNull(preferences);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("com.daltalin.terminal.pref.light_theme", value.label);
        edit.apply();
    }

    @Override
    public final void setShowCommonKeys(Context context, boolean z) {
        Intrinsics.checkNotNull(context, "context");
        SharedPreferences preferences = ArchiveSearch.getPreferences(context);
        Intrinsics.checkNotNull(preferences);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("com.daltalin.terminal.pref.show_common_keys", z);
        edit.apply();
    }
}
