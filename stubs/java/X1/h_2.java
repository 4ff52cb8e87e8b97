// Stand-in for androidx.navigation.compose.ComposeNavigator.Destination (navigation-compose, served only as an AAR)
// under the name the decompiled code uses: a NavDestination (W1.t_2) whose content is a composable taking the
// AnimatedContentScope and the back stack entry; A(route) is setRoute, K/L/M/N are the enter, exit, pop-enter and
// pop-exit transitions (null: the NavHost's own).
package X1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class h_2 extends W1.t_2 {
    public final i navigator;
    public final Function4 content;
    public Function1 K;
    public Function1 L;
    public Function1 M;
    public Function1 N;

    public h_2(i navigator, Function4 content) {
        super(null);
        this.navigator = navigator;
        this.content = content;
    }

    /** setRoute(route). */
    public final void A(String route) {
        this.H = route;
    }
}
