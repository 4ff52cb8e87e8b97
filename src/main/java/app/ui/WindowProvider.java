package app.ui;

import app.params.ProductParamsBuilder;

import com.daltalin.app.AppActivity;
import com.daltalin.core.AppSession;
import com.daltalin.core.FileOpener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the themes the configuration modules registered and picks the one in use. Dark and light
 * entries are kept apart; the chosen one of each is stored by its label under
 * com.daltalin.ui.key.dark_theme and com.daltalin.ui.key.light_theme.
 */
public final class WindowProvider {
    public final AppActivity activity;
    public final List darkThemes;
    public final List lightThemes;

    public WindowProvider(AppSession session, ArrayList themes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themes, "themes");
        this.activity = session.activity;
        ArrayList dark = new ArrayList();
        ArrayList light = new ArrayList();
        // isOpen is the entry's dark flag; every registered theme goes to exactly one list.
        for (Object theme : themes) {
            WindowEntry entry = (WindowEntry) theme;
            (entry.isOpen() ? dark : light).add(entry);
        }
        // Immutable lists (ImmutableList), as the settings' theme chooser reads them.
        this.darkThemes = app.lists.ListOps.toPersistentList(dark);
        this.lightThemes = app.lists.ListOps.toPersistentList(light);
    }

    /**
     * The dark theme in use: the stored one, or the first dark theme when none is stored or the
     * stored one is gone.
     */
    public final WindowEntry getDarkEntry(R.q_2 composer) {
        composer.V(-1153209141);
        WindowEntry entry = find(this.darkThemes, "com.daltalin.ui.key.dark_theme", composer);
        composer.t(false);
        return entry;
    }

    /**
     * The light theme in use, chosen the same way as the dark one.
     */
    public final WindowEntry getLightEntry(R.q_2 composer) {
        composer.V(-1936405307);
        WindowEntry entry = find(this.lightThemes, "com.daltalin.ui.key.light_theme", composer);
        composer.t(false);
        return entry;
    }

    /**
     * The theme for the current dark mode setting.
     */
    public final WindowEntry current(R.q_2 composer) {
        composer.V(1310263364);
        WindowEntry entry = FileOpener.isDarkModeEnabled(composer) ? getDarkEntry(composer) : getLightEntry(composer);
        composer.t(false);
        return entry;
    }

    // The label is read through the remembered preference state, so a newly chosen theme recomposes its readers.
    private WindowEntry find(List themes, String key, R.q_2 composer) {
        if (themes.isEmpty()) {
            throw new IllegalStateException("No theme registered for " + key);
        }
        String label = (String) ProductParamsBuilder.stringState(ProductParamsBuilder.currentPreferences(composer), key, null, composer, 48).getValue();
        for (Object theme : themes) {
            WindowEntry entry = (WindowEntry) theme;
            if (entry.label().equals(label)) {
                return entry;
            }
        }
        return (WindowEntry) themes.get(0);
    }
}
