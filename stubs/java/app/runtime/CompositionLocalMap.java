// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name the decompiled code uses (Compose for Android is
// not served); one name of its chain (runtime.CompositionContext is the object), the work is done by compose.TextMode.
package app.runtime;

public class CompositionLocalMap extends LocalMap {
    public CompositionLocalMap(java.util.Map<Object, Object> values) {
        super(values);
    }
}
