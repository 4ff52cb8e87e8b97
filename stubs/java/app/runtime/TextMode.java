// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap as an interface (its builder()) under the name the
// decompiled code uses (Compose for Android is not served); the class stand-ins compose.TextMode and runtime.TextMode are
// the map the small composer keeps.
package app.runtime;

public interface TextMode extends java.util.Map<Object, Object> {
    app.immutable.MapBuilder toBuilder();
}
