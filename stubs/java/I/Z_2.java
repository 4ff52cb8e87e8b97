// Stand-in for androidx.compose.foundation.text.KeyboardOptions under the name the decompiled code uses
// (Compose for Android is not served): the options are kept and not used.
package I;

public class Z_2 {
    public final int capitalization;
    public final int keyboardType;

    /** KeyboardOptions(capitalization, keyboardType, defaults mask of the other options). */
    public Z_2(int capitalization, int keyboardType, int defaults) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
    }
}
