// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the name the decompiled code uses (Compose for Android is not
// served); the work is done by androidx.compose.runtime.CompositionLocal.
package compose;

public class ProvidableLocal extends androidx.compose.runtime.CompositionLocal {
    public ProvidableLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
