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

    /** The outlined "invalid applier" failure of an inlined Layout. */
    public static void invalidApplier() {
        runtime.ComposeUtils.invalidApplier();
    }

    /** Updater.set(value, setter) on the node being made. */
    public static void update(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        runtime.ComposeUtils.update(composer, setter, value);
    }
}
