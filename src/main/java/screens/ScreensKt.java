package screens;

import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.ui2.ScreenBase;
import app.ui2.ScreenHost;
import app.ui2.ScreenNavigator;
import java.util.List;
import subscription.PurchaseViewModel;

/**
 * The file browser of the file and project windows: the explorer over the window's state, shown
 * as the configuration says. A file the user opens goes to the callback the state was built with
 * (the window opens it). The dialogs the explorer's menu opens are shown with it; the display-mode and
 * sort dialogs hand the changed configuration to onConfigChange.
 */
public final class ScreensKt {
    private ScreensKt() {
    }

    public static final void fileBrowser(ExplorerState state, FileConfiguration config, Object onOpen, Object onConfigChange,
            R.q_2 composer, int changed) {
        app.explorer.ButtonKt.Explorer(state, config, null, composer, changed & 0x7e);
        app.filemanager.ExplorerMenu.Dialogs(state, config, onConfigChange, composer, 0);
    }

    /** The project window's name for the same browser. */
    public static final void FileBrowser(ExplorerState state, FileConfiguration config, Object onOpen, Object onConfigChange,
            R.q_2 composer, int changed) {
        fileBrowser(state, config, onOpen, onConfigChange, composer, changed);
    }

    /**
     * The paywall's screens host: a navigation back stack over screens that starts at startScreen
     * (the first screen when null), shown by navigationHost. onBack closes the paywall; onNavigate
     * is called when the screens are done (the purchase went through). onSelect (null from the
     * paywall) is not called here.
     */
    public static void ScreenHost(PurchaseViewModel viewModel, Object modifier, List screens, ScreenBase startScreen,
            f7.Function1 onSelect, f7.Function1 onNavigate, kotlin.jvm.functions.Function0 onBack, R.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screens, "screens");
        ScreenBase first = startScreen != null ? startScreen : (ScreenBase) screens.get(0);
        composer.V(-1482745362);
        Object remembered = composer.K();
        if (remembered == R.l_2.a) {
            W1.y_2 navController = new nav.NavigationController();
            navController.g.add(new W1.h_2(new W1.t_2(first.name), null));
            remembered = new ScreenNavigator(navController, (kotlin.jvm.functions.Function0) onBack, screens, (f7.c_2) onNavigate);
            composer.g0(remembered);
        }
        ScreenNavigator navigator = (ScreenNavigator) remembered;
        composer.t(false);
        // As navigation-compose's NavHost: while the back stack has a previous entry, Back pops to it.
        buttons.ButtonKt.a(navigator.navController.g.size() > 1,
                (kotlin.jvm.functions.Function0<Boolean>) navigator.navController::popBackStack, composer, 0, 0);
        ScreenBase current = currentScreen(navigator.navController, screens);
        new ScreenHost(viewModel, navigator, navigator.navController, screens, current, first, changed).h(composer, 0);
    }

    /**
     * The paywall's navigation host (a Scaffold): its body, the first commit's PaddedScaffoldSlot, hosts the screens'
     * NavHost (startScreen its start destination), which shows the screen of navState's top back stack entry; below
     * it the current screen's navigator bar.
     */
    public static void navigationHost(PurchaseViewModel viewModel, ScreenNavigator navigator, W1.y_2 navState,
            List screens, ScreenBase currentScreen, ScreenBase startScreen, R.q_2 composer, int changed) {
        new app.ui2.PaddedScaffoldSlot((nav.NavigationController) navState, startScreen, screens, viewModel, navigator,
                changed).invoke(new layout.Insets(0f, 0f, 0f, 0f), composer, 0);
        if (currentScreen != null) {
            currentScreen.renderWithNavigator(viewModel, navigator, composer, changed & 8);
        }
    }

    /** The screen named by the route of navController's top back stack entry, else null. */
    public static ScreenBase currentScreen(W1.y_2 navController, List screens) {
        W1.h_2 entry = (W1.h_2) navController.g.G();
        String route = entry != null && entry.B != null ? entry.B.H : null;
        for (Object screen : screens) {
            if (((ScreenBase) screen).name.equals(route)) {
                return (ScreenBase) screen;
            }
        }
        return null;
    }

    /**
     * Compose's Rect(offset, size) (its geometry functions were merged into this class): the rectangle at offset
     * (x, y packed in a long) with size (width, height packed the same way).
     */
    public static j0.c_2 rectOf(long offset, long size) {
        float left = j0.b_2.d(offset);
        float top = j0.b_2.e(offset);
        return new j0.c_2(left, top, left + j0.b_2.d(size), top + j0.b_2.e(size));
    }
}
