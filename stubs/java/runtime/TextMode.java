// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.CompositionLocalScope.
package runtime;

public class TextMode extends runtime.CompositionLocalScope {
    public TextMode(java.util.Map<Object, Object> values) {
        super(values);
    }
}
