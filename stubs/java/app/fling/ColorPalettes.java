// Stand-in for material3 ColorSchemeKt (LocalColorScheme) under the name the decompiled code uses (Compose for
// Android is not served): the same composition local as P.m0_2.a.
package app.fling;

import androidx.compose.runtime.CompositionLocal;

public class ColorPalettes {
    /** LocalColorScheme. */
    public static final CompositionLocal LOCAL = P.m0_2.a;
    /** LocalColorScheme. */
    public static final CompositionLocal current = P.m0_2.a;
}
