// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the name the decompiled
// code uses (Compose for Android is not served): the composition locals provided at a point.
package R;

import java.util.HashMap;
import java.util.Map;

public class i0_2 extends HashMap<Object, Object> implements CompositionLocalMap {
    public i0_2(Map<Object, Object> values) {
        super(values);
    }
}
