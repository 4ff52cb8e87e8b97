// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.LocalMap.
package runtime;

public class LocalsMap extends runtime.LocalMap {
    public LocalsMap(java.util.Map<Object, Object> values) {
        super(values);
    }
}
