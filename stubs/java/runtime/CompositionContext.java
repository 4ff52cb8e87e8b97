// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.TextMode.
package runtime;

public class CompositionContext extends app.runtime.CompositionLocalMap {
    public CompositionContext(java.util.Map<Object, Object> values) {
        super(values);
    }
}
