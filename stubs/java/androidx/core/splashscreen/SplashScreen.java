// Stand-in for androidx.core.splashscreen.SplashScreen (core-splashscreen, served as an AAR only):
// the keep-on-screen condition type that the activity hands to the splash screen
// (app.holder2.FilterState, filters.FilterState31).
package androidx.core.splashscreen;

public final class SplashScreen {
    private SplashScreen() {
    }

    /** While this answers true, the splash screen stays and the activity's first frame is not drawn. */
    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }
}
