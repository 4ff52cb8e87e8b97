// Stand-in for androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy) under the name the
// decompiled code uses (Compose for Android is not served); runtime.StateFactory does the work.
package app.runtime;

public final class StateFactory {
    private StateFactory() {}

    public static R.f0_2 createState(Object value, Object policy) {
        return runtime.StateFactory.stateOf(value, policy);
    }
}
