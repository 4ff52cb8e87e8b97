// Stand-in for androidx.compose.material3.TypographyKt under the name the decompiled code uses (Compose for Android is
// not served): a is LocalTypography, whose default is a P.i3_2 type scale.
package P;

public class j3_2 {
    /** LocalTypography */
    public static final R.U0_2 a = new R.U0_2((kotlin.jvm.functions.Function0<Object>) i3_2::new);
}
