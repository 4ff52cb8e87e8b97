// Stand-in for androidx.compose.runtime.MutableState / SnapshotMutableStateImpl (Compose for
// Android is not served): a value that records the compositions reading it and makes them
// recompose when it is set to a different value. Generic for the Kotlin files (MutableState<Boolean>);
// the names below it extend MutableState<Object>.
package androidx.compose.runtime;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MutableState<T> implements R.T0_2 {
    /** Written on another thread, a value's readers are told while the main thread's composition changes them. */
    final Set<Composer> readers = ConcurrentHashMap.newKeySet();
    private T value;

    public MutableState(T value) {
        this.value = value;
    }

    public final T getValue() {
        Composer composer = Composer.current();
        if (composer != null) {
            composer.stateRead(this);
        }
        return value;
    }

    public final void setValue(T value) {
        if (!java.util.Objects.equals(this.value, value)) {
            this.value = value;
            for (Composer reader : readers) {
                reader.invalidate();
            }
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
