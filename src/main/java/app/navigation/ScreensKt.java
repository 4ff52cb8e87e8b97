package app.navigation;

import app.ui2.ScreenBase;
import app.ui2.ScreenContent2;
import java.util.List;

/** The navigation bar of the paywall's screens: one item per screen, the current one selected. */
public final class ScreensKt {
    private ScreensKt() {
    }

    /**
     * Draws the bar over screens with screen selected; a click on an item navigates navController to
     * its screen (ScreenContent2 kind 0 draws the items).
     */
    public static void Screens(List screens, ScreenBase screen, W1.y_2 navController, R.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screens, "screens");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        composer.W(-1130587452);
        if ((changed & 0x93) == 0x92 && composer.B()) {
            composer.P();
        } else {
            P.m1_2.a(null, 0L, 0L, 0.0f, null,
                    Z.f.b(composer, 1593412683, new ScreenContent2(screens, screen, navController, 0)), composer, 196608, 31);
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.ui.ScreenLambda2(screens, screen, navController, changed, 4);
        }
    }
}
