// Stand-in for androidx.compose.runtime helpers (Updater.set, invalidApplier, mutableStateOf,
// LaunchedEffect) under the name the decompiled code uses (Compose for Android is not served); the
// work is done by R.r_2.
package runtime;

import androidx.compose.runtime.Composer;

public class Effects {
    public static void set(Composer composer, Object setter, Object value) {
        R.r_2.U(composer, setter, value);
    }

    public static void invalidApplier() {
        R.r_2.I();
    }

    public static R.f0_2 mutableValueOf(Object value, Object policy) {
        return R.r_2.N(value, policy);
    }

    public static void launchedEffect(Composer composer, Object block, Object key) {
        R.r_2.e(composer, block, key);
    }
}
