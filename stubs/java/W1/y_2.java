// Stand-in for androidx.navigation.NavHostController (navigation-runtime, served only as an AAR) under the
// name the decompiled code uses: g is the back stack (one W1.h_2 per visited route), q the list of
// destination listeners, i(route, builder) is navigate(route) { builder }.
package W1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

public class y_2 {
    public final S6.m_2 g = new S6.m_2();
    public final List q = new CopyOnWriteArrayList();

    /** navigate(route, navOptionsBuilder): applies the options' popUpTo, then pushes an entry for route. */
    public final void i(String route, Function1 navOptionsBuilder) {
        C_2 options = new C_2();
        navOptionsBuilder.invoke(options);
        if (options.popUpToRoute != null) {
            popUpTo(options.popUpToRoute, options.popUpToInclusive);
        }
        g.add(new h_2(new t_2(route), null));
    }

    /** popBackStack(): drops the top entry; true when an entry is left to show. */
    public final boolean popBackStack() {
        if (g.isEmpty()) {
            return false;
        }
        g.remove(g.size() - 1);
        return !g.isEmpty();
    }

    private void popUpTo(String route, boolean inclusive) {
        for (int i = g.size() - 1; i >= 0; i--) {
            if (route.equals(((h_2) g.get(i)).B.H)) {
                int keep = inclusive ? i : i + 1;
                while (g.size() > keep) {
                    g.remove(g.size() - 1);
                }
                return;
            }
        }
    }
}
