// Stand-in for androidx.compose.ui.layout.LayoutKt (modifierMaterializerOf) under the name the decompiled code
// uses (Compose for Android is not served); the work is done by x0.V_2.
package x0;

public class LayoutKt extends V_2 {
    /** modifierMaterializerOf(modifier). */
    public static Z.ActionKey materializerOf(androidx.compose.ui.Modifier modifier) {
        return i(modifier);
    }
}
