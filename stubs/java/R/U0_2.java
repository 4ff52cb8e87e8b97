// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the name the decompiled code uses
// (Compose for Android is not served); the work is done by androidx.compose.runtime.CompositionLocal.
package R;

public class U0_2 extends compose.ProvidableLocal {
    public U0_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
