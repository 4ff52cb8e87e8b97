// Stand-in for material3's ContentColorKt (LocalContentColor) under the name the decompiled code uses (Compose for
// Android is not served).
package app.fling;

public class RuleBuilder {
    /** LocalContentColor: black unless one is provided; a Color, boxed as Compose boxes it. */
    public static final compose.ProvidableLocal localColors = new R.U0_2((kotlin.jvm.functions.Function0<Object>) () -> new graphics.ColorValue(graphics.Colors.black));
}
