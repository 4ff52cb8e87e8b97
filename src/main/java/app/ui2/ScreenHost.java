/*
 * Composable body that passes the view model, ScreenNavigator, navigation state, screen list and
 * the current and fallback screens to ScreensKt.navigationHost. It calls composer.P() instead when
 * the low two bits of the changed flags equal 2 and composer.B() returns true.
 */
package app.ui2;

import screens.ScreensKt;
import java.util.List;
import subscription.PurchaseViewModel;

public final class ScreenHost implements f7.e_2 {
    public final Object owner;
    public final ScreenNavigator navigator;
    public final W1.y_2 navState;
    public final List screens;
    public final ScreenBase currentScreen;
    public final ScreenBase fallbackScreen;
    public final int flags;

    public ScreenHost(PurchaseViewModel owner, ScreenNavigator navigator, W1.y_2 navState, List screens,
                      ScreenBase currentScreen, ScreenBase fallbackScreen, int flags) {
        this.owner = owner;
        this.navigator = navigator;
        this.navState = navState;
        this.screens = screens;
        this.currentScreen = currentScreen;
        this.fallbackScreen = fallbackScreen;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        int i = ((Number) changedArg).intValue();
        if ((i & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // & binds tighter than |, so only the 8 bit of flags is kept and then 0x30 is added.
            // For example, flags = 13 gives 13 & 8 = 8, and 8 | 0x30 = 0x38 = 56.
            ScreensKt.navigationHost((PurchaseViewModel) owner, navigator, navState, screens, currentScreen, fallbackScreen, composer, flags & 8 | 0x30);
        }
        return kotlin.Unit.INSTANCE;
    }
}
