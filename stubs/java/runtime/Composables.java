// Stand-in for androidx.compose.runtime helpers (Updater.set, invalidApplier, updateChangedFlags) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.ComposeUtils.
package runtime;

public class Composables {
    public static void invalidApplier() {
        runtime.ComposeUtils.invalidApplier();
    }
    /** Updater.set */
    public static void update(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        runtime.ComposeUtils.set(composer, setter, value);
    }
}
