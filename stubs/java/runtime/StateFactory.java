// Stand-in for androidx.compose.runtime.SnapshotStateKt.mutableStateOf under the name the decompiled code uses
// (Compose for Android is not served); the work is done by runtime.ComposeUtils.
package runtime;

public class StateFactory {
    public static R.f0_2 stateOf(Object value, Object policy) {
        return new R.f0_2(value);
    }
}
