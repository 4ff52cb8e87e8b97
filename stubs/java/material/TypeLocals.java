// Stand-in for material3 TypographyKt (LocalTypography) under the name the decompiled code uses (Compose for Android
// is not served).
package material;

public class TypeLocals {
    /** LocalTypography: the default type scale unless one is provided. */
    public static final androidx.compose.runtime.CompositionLocal localTypeScale =
            new androidx.compose.runtime.CompositionLocal((kotlin.jvm.functions.Function0<Object>) TypeScale::new);
}
