// Stand-in for coil.compose.LocalImageLoaderKt (a: LocalImageLoader, null unless provided) under the name the
// decompiled code uses (Coil for Android is not served).
package H2;

public class v_2 {
    public static final R.U0_2 a = new R.U0_2((kotlin.jvm.functions.Function0<Object>) () -> null);
}
