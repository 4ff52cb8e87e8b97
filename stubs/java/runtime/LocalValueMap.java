// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.LocalsMap.
package runtime;

public class LocalValueMap extends runtime.LocalsMap {
    public LocalValueMap(java.util.Map<Object, Object> values) {
        super(values);
    }
}
