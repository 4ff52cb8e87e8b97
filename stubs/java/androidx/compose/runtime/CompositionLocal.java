// Stand-in for androidx.compose.runtime.CompositionLocal (Compose for Android is not served):
// a key for a value provided down the composition, with its default.
package androidx.compose.runtime;

public class CompositionLocal implements app.runtime.MapKey {
    private final Object defaultFactory;

    public CompositionLocal(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value when none is provided: the default factory's result (a function of no arguments). */
    public Object defaultValue() {
        return defaultFactory == null ? null : Composer.invokeLambda(defaultFactory);
    }
}
