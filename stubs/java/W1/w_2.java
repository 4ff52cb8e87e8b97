// Stand-in for androidx.navigation.NavGraphBuilder (navigation-common, served only as an AAR) under the name the
// decompiled code uses: g is its navigator provider, i the destinations added to the graph being built.
package W1;

import java.util.ArrayList;
import java.util.List;

public class w_2 {
    public final F_2 g;
    public final List i = new ArrayList();

    public w_2(F_2 provider) {
        this.g = provider;
    }
}
