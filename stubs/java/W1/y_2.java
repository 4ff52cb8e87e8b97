// Stand-in for androidx.navigation.NavHostController (navigation-runtime, served only as an AAR) under the
// name the decompiled code uses: g is the back stack (one W1.h_2 per visited route), q the list of
// destination listeners, i(route, builder) is navigate(route) { builder }. As the library's back stack
// state, a composition that reads the back stack recomposes when an entry is pushed or popped.
package W1;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

public class y_2 {
    private final MutableState<Integer> changes = new MutableState<>(0);
    public final S6.m_2 g = new S6.m_2() {
        @Override
        public Object G() {
            changes.getValue();
            return super.G();
        }

        @Override
        public Object get(int index) {
            changes.getValue();
            return super.get(index);
        }

        @Override
        public int size() {
            changes.getValue();
            return super.size();
        }

        @Override
        public void add(int index, Object element) {
            super.add(index, element);
            changes.setValue(changes.getValue() + 1);
        }

        @Override
        public Object remove(int index) {
            Object removed = super.remove(index);
            changes.setValue(changes.getValue() + 1);
            return removed;
        }
    };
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
