package app.palette;

import app.files.AppUtils;
import app.settings.ThemePreferences;
import app.terminal.ui.ColorScheme2;
import app.terminal.ui.ThemeSelector;

import com.daltalin.core.FileOpener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The colour-scheme chooser of the terminal and console settings: a single-choice dialog over the
 * schemes, starting at the dark or light scheme stored now; the pick is stored by ThemeSelector.
 */
public final class StringPalette {
    private StringPalette() {
    }

    public static final void chooseTheme(FileOpener context, boolean dark, ThemePreferences settings) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "settings");
        List names = new ArrayList();
        // The order is the one ThemeSelector maps back: the enum order of ColorScheme2.
        for (ColorScheme2 scheme : ColorScheme2.values()) {
            String name = scheme.label.replace('_', ' ').toLowerCase(Locale.ROOT);
            names.add(Character.toUpperCase(name.charAt(0)) + name.substring(1));
        }
        ColorScheme2 current = dark ? settings.getDarkTheme(context) : settings.getLightTheme(context);
        AppUtils.showSingleChoiceDialog(context, null, names, current.ordinal(), new ThemeSelector(context, dark, settings));
    }

    /** The console's name for the same chooser. */
    public static final void applyColorScheme(FileOpener context, boolean dark, ThemePreferences settings) {
        chooseTheme(context, dark, settings);
    }
}
