// Stand-in for androidx.compose.runtime.MutableState / SnapshotMutableStateImpl (Compose for
// Android is not served): a value that records the compositions reading it and makes them
// recompose when it is set to a different value.
package androidx.compose.runtime;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class MutableState implements app.runtime.MapValue {
    final Set<Composer> readers = Collections.newSetFromMap(new IdentityHashMap<>());
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        Composer composer = Composer.current();
        if (composer != null) {
            composer.stateRead(this);
        }
        return value;
    }

    public final void setValue(Object value) {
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
