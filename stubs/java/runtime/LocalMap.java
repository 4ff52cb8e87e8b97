// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the name the
// decompiled code uses (Compose for Android is not served): the composition locals provided at a
// point of the composition.
package runtime;

import java.util.Map;

public class LocalMap extends R.i0_2 {
    public LocalMap(Map<Object, Object> values) {
        super(values);
    }
}
