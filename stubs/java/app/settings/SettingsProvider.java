// Stand-in for Firebase Crashlytics' SettingsProvider (crash reporting, not rebuilt) under the name the decompiled
// code uses.
package app.settings;

public interface SettingsProvider {
}
