/*
 * Stores the console's color schemes, key bar switch and text size in SharedPreferences. The
 * remember* methods read a preference as compose state inside a replaceable group, so the UI
 * redraws when the value changes. The get* methods read the preference once from a plain Context,
 * and the set* methods write it with apply. Themes are stored by their label string and turned
 * back into a ColorScheme2 by ThemeResolver, with the matching default scheme passed as the
 * fallback.
 */
package app.console;

import app.runtime.MapValue;
import app.runtime.ComposeHelpers;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.terminal.ui.ThemeResolver;
import app.terminal.ui.ColorScheme2;

import archive.ArchiveSearch;

import app.prefs.ProductParamsBuilder;

import app.settings.ThemePreferences;
import app.compose.UiComposer;

public final class ConsoleThemeStore extends ThemePreferences {
	public static final ConsoleThemeStore instance;
	/**
	 * Defaults are the schemes' labels, so an unset preference reads the same as an explicitly
	 * stored default.
	 */
	public static final String defaultLightTheme;
	public static final String defaultDarkTheme;

	static {
		instance = new ConsoleThemeStore();
		defaultLightTheme = ColorScheme2.BLACK_ON_WHITE.label;
		defaultDarkTheme = ColorScheme2.WHITE_ON_BLACK.label;
	}

	@Override
	public final ColorScheme2 rememberDarkTheme(UiComposer composer) {
		composer.startReplaceableGroup(1019389242);
		// The stored label comes back as state, so reading getValue inside this group makes
		// callers recompose when the dark theme preference changes.
		MapValue stored = ProductParamsBuilder.stringPreferenceState(ProductParamsBuilder.rememberPreferences(composer), "com.daltalin.console.pref.dark_theme", defaultDarkTheme, composer, 48);
		ThemeResolver resolver = ColorScheme2.resolver;
		String value = (String) stored.getValue();
		ColorScheme2 whiteOnBlack = ColorScheme2.WHITE_ON_BLACK;
		resolver.getClass();
		ColorScheme2 result = ThemeResolver.resolveTheme(value, whiteOnBlack);
		composer.endReplaceableGroup(false);
		return result;
	}

	@Override
	public final ColorScheme2 getDarkTheme(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// This reads the same key and default as rememberDarkTheme, but it gives a one-off value
		// with no recomposition.
		String string = ArchiveSearch.getPreferences(context).getString("com.daltalin.console.pref.dark_theme", defaultDarkTheme);
		ThemeResolver resolver = ColorScheme2.resolver;
		ColorScheme2 whiteOnBlack = ColorScheme2.WHITE_ON_BLACK;
		resolver.getClass();
		return ThemeResolver.resolveTheme(string, whiteOnBlack);
	}

	@Override
	public final ColorScheme2 rememberLightTheme(UiComposer composer) {
		composer.startReplaceableGroup(2091255018);
		MapValue stored = ProductParamsBuilder.stringPreferenceState(ProductParamsBuilder.rememberPreferences(composer), "com.daltalin.console.pref.light_theme", defaultLightTheme, composer, 48);
		ThemeResolver resolver = ColorScheme2.resolver;
		String value = (String) stored.getValue();
		ColorScheme2 blackOnWhite = ColorScheme2.BLACK_ON_WHITE;
		resolver.getClass();
		ColorScheme2 result = ThemeResolver.resolveTheme(value, blackOnWhite);
		composer.endReplaceableGroup(false);
		return result;
	}

	@Override
	public final ColorScheme2 getLightTheme(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		String string = ArchiveSearch.getPreferences(context).getString("com.daltalin.console.pref.light_theme", defaultLightTheme);
		ThemeResolver resolver = ColorScheme2.resolver;
		ColorScheme2 blackOnWhite = ColorScheme2.BLACK_ON_WHITE;
		resolver.getClass();
		return ThemeResolver.resolveTheme(string, blackOnWhite);
	}

	@Override
	public final boolean rememberShowCommonKeys(UiComposer composer) {
		composer.startReplaceableGroup(1824419433);
		// The key bar setting defaults to true when it has never been written.
		boolean booleanValue = (Boolean) ComposeHelpers.rememberPreference(composer, "com.daltalin.console.pref.show_common_keys", true, composer);
		composer.endReplaceableGroup(false);
		return booleanValue;
	}

	@Override
	public final int rememberTextSize(UiComposer composer) {
		composer.startReplaceableGroup(1847767935);
		// The text size defaults to 18, matching the default the text size dialog reads.
		int intValue = ((Number) ProductParamsBuilder.intPreferenceState(ProductParamsBuilder.rememberPreferences(composer), "com.daltalin.console.pref.text_size", 18, composer).getValue()).intValue();
		composer.endReplaceableGroup(false);
		return intValue;
	}

	@Override
	public final void setDarkTheme(Context context, ColorScheme2 theme) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(theme, "value");
		SharedPreferences preferences = ArchiveSearch.getPreferences(context);
		Intrinsics.checkNotNull(preferences);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("com.daltalin.console.pref.dark_theme", theme.label);
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// a get right after this sees the new label.
		editor.apply();
	}

	@Override
	public final void setLightTheme(Context context, ColorScheme2 theme) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(theme, "value");
		SharedPreferences preferences = ArchiveSearch.getPreferences(context);
		Intrinsics.checkNotNull(preferences);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("com.daltalin.console.pref.light_theme", theme.label);
		editor.apply();
	}

	@Override
	public final void setShowCommonKeys(Context context, boolean show) {
		Intrinsics.checkNotNullParameter(context, "context");
		SharedPreferences preferences = ArchiveSearch.getPreferences(context);
		Intrinsics.checkNotNull(preferences);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("com.daltalin.console.pref.show_common_keys", show);
		editor.apply();
	}
}
