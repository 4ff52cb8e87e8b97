// Stand-in for androidx.compose.runtime.CompositionLocalMap under another name the decompiled code uses (Compose for
// Android is not served); one link of its chain (compose.TextMode <- app.runtime.LocalMap <- app.runtime.CompositionLocalMap
// <- runtime.CompositionContext, what Composer.currentCompositionLocalMap gives).
package app.runtime;

public class LocalMap extends compose.TextMode {
    public LocalMap(java.util.Map<Object, Object> values) {
        super(values);
    }
}
