/*
 * Holds a navigation controller, a back callback, an ordered screen list and a route callback, and
 * moves the controller to the next screen in that list. The route of the last back-stack entry is
 * read once to choose the target. It is read again for the PredicateLambda that is passed, along
 * with isForward, to the navigation call.
 */
package app.ui2;

import app.dispatch.PredicateLambda;
import java.util.List;

public final class ScreenNavigator {
    public final W1.y_2 navController;
    public final kotlin.jvm.functions.Function0 onBack;
    public final List screens;
    public final f7.c_2 onRouteChanged;

    public ScreenNavigator(W1.y_2 navController, kotlin.jvm.functions.Function0 onBack, List screens, f7.c_2 onRouteChanged) {
        this.navController = navController;
        this.onBack = onBack;
        this.screens = screens;
        this.onRouteChanged = onRouteChanged;
    }

    // Navigates to the screen after the current one, or to the first screen when there is none
    public final void navigateToScreen(boolean isForward) {
        W1.h_2 currentBackStackEntry = (W1.h_2) navController.g.G();
        final String currentRoute = currentBackStackEntry != null && currentBackStackEntry.B != null ? currentBackStackEntry.B.H : null;
        ScreenBase currentScreen;
        if (currentRoute != null) {
            // currentIndex stays -1 when no screen name matches the route, so targetIndex becomes
            // 0 and the first screen is chosen. With screens [A, B, C], route B leads to C, and
            // route C wraps to A.
            int currentIndex = -1;
            for (int i = 0; i < screens.size(); i++) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((ScreenBase) screens.get(i)).name, currentRoute)) {
                    currentIndex = i;
                    break;
                }
            }
            int targetIndex = currentIndex + 1;
            currentScreen = targetIndex < screens.size() ? (ScreenBase) screens.get(targetIndex) : null;
            if (currentScreen == null) {
                // CollectionsKt.first throws NoSuchElementException on an empty list, so screens
                // must not be empty whenever this path runs.
                currentScreen = (ScreenBase) kotlin.collections.CollectionsKt.first(screens);
            }
        } else {
            currentScreen = (ScreenBase) kotlin.collections.CollectionsKt.first(screens);
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentScreen, "screen");
        W1.h_2 navBackStackEntry = (W1.h_2) navController.g.G();
        // This route is read after the target is chosen. It equals currentRoute unless the back
        // stack changed in between.
        final String currentBackStackRouteName = navBackStackEntry != null && navBackStackEntry.B != null ? navBackStackEntry.B.H : null;

        String name = currentScreen.name;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "<get-name>(...)");
        navController.i(name, new PredicateLambda(1, currentBackStackRouteName, isForward));
    }
}
