// Stand-in for the app-quality sessions subscriber that Crashlytics' report persistence is built with (Crashlytics, not
// served; crash reporting sends nothing) under the name the decompiled code uses: only its type is used here.
package crashlytics.common;

public class UnitConverter {
}
