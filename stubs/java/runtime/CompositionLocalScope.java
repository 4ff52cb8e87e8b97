// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.CompositionLocalMap.
package runtime;

public class CompositionLocalScope extends runtime.CompositionLocalMap {
    public CompositionLocalScope(java.util.Map<Object, Object> values) {
        super(values);
    }
}
