// Stand-in for Crashlytics' SettingsController (a SettingsProvider; Crashlytics, not served, no settings are fetched)
// under the name the decompiled code uses; it lives in this package because app.settings.SettingsControllerFactory is
// the program's file-tree controller. The settings it was given are kept in memory and are the cached ones.
package crashsettings;

import app.settings.SettingsProvider;
import settings.CrashSettings;

public class SettingsControllerFactory implements SettingsProvider {
    private final CrashSettings settings;

    public SettingsControllerFactory(CrashSettings settings) {
        this.settings = settings;
    }

    public CrashSettings getCachedSettings() {
        return settings;
    }
}
