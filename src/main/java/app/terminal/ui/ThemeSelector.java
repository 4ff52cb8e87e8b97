/*
 * Callback that applies a chosen index to the light or dark scheme slot of a ThemePreferences.
 * When the FileOpener's isDarkTheme() is false, nothing is saved and the subscription activity is
 * started instead. Otherwise the index is mapped to a scheme and written to the slot picked by
 * dark.
 */
package app.terminal.ui;

import app.functions.Callback1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.settings.ThemePreferences;
import com.daltalin.core.FileOpener;

public final class ThemeSelector implements Callback1 {
    public final FileOpener context;
    public final boolean dark;
    public final ThemePreferences settings;

    public ThemeSelector(FileOpener context, boolean dark, ThemePreferences settings) {
        this.context = context;
        this.dark = dark;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException before any other step.
        int choice = (Integer) obj;
        FileOpener context = this.context;
        Intrinsics.checkNotNull(context, "$context");
        ThemePreferences settings = this.settings;
        Intrinsics.checkNotNull(settings, "$settings");
        if (!context.isDarkTheme()) {
            context.startSubscriptionActivity();
        } else {
            ColorScheme2 newSetting;
            // Index 1 gives black on white, 2 white on blue, 3 green on black; 0, negatives and
            // any other index give white on black.
            if (choice != 1) {
                if (choice != 2) {
                    if (choice != 3) {
                        newSetting = ColorScheme2.WHITE_ON_BLACK;
                    } else {
                        newSetting = ColorScheme2.GREEN_ON_BLACK;
                    }
                } else {
                    newSetting = ColorScheme2.WHITE_ON_BLUE;
                }
            } else {
                newSetting = ColorScheme2.BLACK_ON_WHITE;
            }
            if (this.dark) {
                settings.setDarkTheme(context, newSetting);
            } else {
                settings.setLightTheme(context, newSetting);
            }
        }
        return Unit.INSTANCE;
    }
}
