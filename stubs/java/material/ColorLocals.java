// Stand-in for material3 ColorSchemeKt (LocalColorScheme) under the name the decompiled code uses (Compose for
// Android is not served): the same composition local as P.m0_2.a.
package material;

public class ColorLocals {
    /** LocalColorScheme. */
    public static final androidx.compose.runtime.CompositionLocal localColors = P.m0_2.a;
}
