// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the name the decompiled code uses (Compose for
// Android is not served); the work is done by R.U0_2.
package runtime;

public class LocalKey extends R.U0_2 {
    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
