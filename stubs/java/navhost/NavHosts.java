// Stand-in for androidx.navigation.compose.NavHostKt under the name the decompiled code uses (navigation-compose is
// served only as an AAR; Compose for Android is not served): navHost(navController, startDestination, modifier,
// contentAlignment, route, enter/exit/popEnter/popExit transitions, builder) builds the graph with builder and shows
// the composable destination (X1.h_2) of the back stack's top entry, starting at startDestination. Nothing animates.
package navhost;

import kotlin.jvm.functions.Function1;

public final class NavHosts {
    private NavHosts() {
    }

    public static void navHost(nav.NavigationController navController, String startDestination, Object modifier,
            Object contentAlignment, Object route, Object enterTransition, Object exitTransition,
            Object popEnterTransition, Object popExitTransition, Function1 builder, R.q_2 composer, int changed) {
        W1.w_2 graph = new W1.w_2(new W1.F_2());
        builder.invoke(graph);
        if (navController.g.isEmpty()) {
            navController.g.add(new W1.h_2(new W1.t_2(startDestination), null));
        }
        W1.h_2 entry = (W1.h_2) navController.g.get(navController.g.size() - 1);
        for (Object node : graph.i) {
            if (node instanceof X1.h_2 destination && destination.H != null && destination.H.equals(entry.B.H)) {
                composer.V(destination.H.hashCode());
                destination.content.invoke(new animation.AnimatedScope(), entry, composer, 0);
                composer.t(false);
                return;
            }
        }
    }
}
