// Stand-in for material3 ColorSchemeKt (LocalColorScheme) under the name the decompiled code uses (Compose for
// Android is not served).
package P;

import androidx.compose.runtime.CompositionLocal;

public class m0_2 {
    /** LocalColorScheme: the default scheme unless one is provided. */
    public static final CompositionLocal a = new CompositionLocal((kotlin.jvm.functions.Function0<Object>) k0_2::new);
}
