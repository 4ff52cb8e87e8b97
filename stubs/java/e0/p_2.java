// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by androidx.compose.ui.Modifier.
package e0;

public class p_2 extends androidx.compose.ui.Modifier {
    /** then(other) */
    public p_2 g(p_2 other) {
        return (p_2) then(other);
    }
}
