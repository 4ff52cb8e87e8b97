// Stand-in for androidx.compose.runtime helpers (Updater.set, invalidApplier, mutableStateOf,
// LaunchedEffect, DisposableEffect, SideEffect, rememberUpdatedState) under the name the decompiled code uses (Compose for Android is not served); the
// work is done by R.r_2.
package runtime;

import androidx.compose.runtime.Composer;

public class Effects {
    /** SlotTable's isNode(address): bit 30 of the group's second int. */
    public static boolean isNode(int address, int[] groups) {
        return (groups[address * 5 + 1] & 0x40000000) != 0;
    }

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

    /** LaunchedEffect(key, block) */
    public static void launched(Composer composer, Object block, Object key) {
        R.r_2.e(composer, block, key);
    }

    /** rememberUpdatedState(value) */
    public static R.f0_2 rememberUpdated(Object value, Composer composer) {
        return ComposeUtils.rememberUpdatedState(value, composer);
    }

    /** SideEffect(effect) */
    public static void sideEffect(Object effect, Composer composer) {
        ComposeUtils.sideEffect(effect, composer);
    }

    /** DisposableEffect(key, effect) */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        ComposeUtils.DisposableEffect(key, effect, composer);
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void disposableEffect(Object key1, Object key2, Object effect, Composer composer) {
        ComposeUtils.DisposableEffect(java.util.Arrays.asList(key1, key2), effect, composer);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffectPair(Object key1, Object key2, Object block, Composer composer) {
        R.r_2.e(composer, block, java.util.Arrays.asList(key1, key2));
    }
}
