// Stand-in for androidx.compose.runtime helpers (Updater.set, invalidApplier, updateChangedFlags) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.ComposeUtils.
package composition;

public class ComposeUtils {
    /** updateChangedFlags */
    public static int changedFlags(int flags) {
        return runtime.ComposeUtils.updateChangedFlags(flags);
    }
}
