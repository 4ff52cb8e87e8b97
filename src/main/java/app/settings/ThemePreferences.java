package app.settings;

import android.content.Context;

import app.compose.UiComposer;
import app.terminal.ui.ColorScheme2;

import com.daltalin.core.CacheLoader;
import com.daltalin.core.FileOpener;

/**
 * Base of the terminal's appearance settings (colour scheme for dark and light mode, text size,
 * key bar), read inside a composition and written from a Context. ThemeSettings stores them in
 * shared preferences.
 */
public abstract class ThemePreferences {
    public abstract ColorScheme2 rememberDarkTheme(UiComposer composer);

    public abstract ColorScheme2 getDarkTheme(Context context);

    public abstract ColorScheme2 rememberLightTheme(UiComposer composer);

    public abstract ColorScheme2 getLightTheme(Context context);

    public abstract boolean rememberShowCommonKeys(UiComposer composer);

    public abstract int rememberTextSize(UiComposer composer);

    public abstract void setDarkTheme(Context context, ColorScheme2 value);

    public abstract void setLightTheme(Context context, ColorScheme2 value);

    public abstract void setShowCommonKeys(Context context, boolean show);

    /**
     * The scheme for the app's current mode: the dark one when the app-level dark mode is on.
     */
    public final ColorScheme2 colors(CacheLoader companion, R.q_2 composer) {
        return FileOpener.isDarkModeEnabled(composer) ? rememberDarkTheme((UiComposer) composer) : rememberLightTheme((UiComposer) composer);
    }

    public final boolean isExtraKeysVisible(R.q_2 composer) {
        return rememberShowCommonKeys((UiComposer) composer);
    }

    public final int fontSize(R.q_2 composer) {
        return rememberTextSize((UiComposer) composer);
    }
}
