// Stand-in for androidx.compose.runtime.Composer.Companion under the name the decompiled code uses
// (Compose for Android is not served): a is Empty, what rememberedValue gives for an unset slot.
package R;

public class l_2 {
    public static final T_2 a = (T_2) androidx.compose.runtime.Composer.Empty;
}
