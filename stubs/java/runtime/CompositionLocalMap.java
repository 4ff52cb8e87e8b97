// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.LocalValueMap.
package runtime;

public class CompositionLocalMap extends runtime.LocalValueMap {
    public CompositionLocalMap(java.util.Map<Object, Object> values) {
        super(values);
    }
}
