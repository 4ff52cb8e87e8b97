// Stand-in for androidx.navigation.NavBackStackEntry (navigation-common, served only as an AAR) under the
// name the decompiled code uses: B is its destination, c() its arguments.
package W1;

import android.os.Bundle;

public final class h_2 extends nav.BackStackEntry {
    public final t_2 B;
    private final Bundle arguments;

    public h_2(t_2 destination, Bundle arguments) {
        this.B = destination;
        this.arguments = arguments;
    }

    /** getArguments(). */
    public Bundle c() {
        return arguments;
    }
}
