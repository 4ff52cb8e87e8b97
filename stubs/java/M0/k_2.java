// Stand-in for androidx.compose.ui.text.font.FontWeight under the name the decompiled code uses (Compose for Android
// is not served): a weight from 1 to 1000; the constants the code reads.
package M0;

public class k_2 {
    /** FontWeight.Medium */
    public static final k_2 C = new k_2(500);
    /** FontWeight.Bold */
    public static final k_2 E = new k_2(700);
    /** FontWeight.ExtraBold */
    public static final k_2 F = new k_2(800);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }
}
