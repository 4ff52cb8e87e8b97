// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags) under the name the decompiled
// code uses (Compose for Android is not served); the work is done by R.r_2.
package app.runtime;

public final class Composables {
    private Composables() {
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return R.r_2.W(flags);
    }
}
