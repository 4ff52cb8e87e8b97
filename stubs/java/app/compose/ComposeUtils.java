// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags) under the name the decompiled
// code uses (Compose for Android is not served); the work is done by runtime.ComposeUtils.
package app.compose;

public class ComposeUtils extends app.runtime.ComposeUtils {
    /** updateChangedFlags(flags). */
    public static int mergeChanged(int flags) {
        return updateChangedFlags(flags);
    }
}
