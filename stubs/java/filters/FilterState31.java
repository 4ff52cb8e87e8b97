// Stand-in for androidx.core.splashscreen.SplashScreen.Impl31 (core-splashscreen, AAR only) under the
// name the decompiled code uses: from API 31 the platform draws the splash screen itself; the theme
// switch and the held-back first frame work as in app.holder2.FilterState.
package filters;

import android.app.Activity;
import app.holder2.FilterState;

public final class FilterState31 extends FilterState {
    public FilterState31(Activity activity) {
        super(activity);
    }
}
