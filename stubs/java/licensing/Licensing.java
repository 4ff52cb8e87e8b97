// Stand-in for the licence check (the Play-installed licence key app) under the name the decompiled
// code uses. Always refuses: no licence, so premium is decided by the billing stand-in.
package licensing;

import android.content.Context;

public final class Licensing {
    private Licensing() {
    }

    public static boolean isPremium(Context context) {
        return false;
    }

    /** Renews a granted licence; with the licence always refused there is nothing to renew. */
    public static void refresh(Context context) {
    }
}
