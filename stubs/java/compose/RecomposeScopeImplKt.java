// Stand-in for androidx.compose.runtime helpers (Updater.set, invalidApplier, updateChangedFlags) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.ComposeUtils.
package compose;

public class RecomposeScopeImplKt {
    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return runtime.ComposeUtils.updateChangedFlags(flags);
    }
}
