// Stand-in for androidx.compose.ui.text.TextRange (a value class: start and end packed in a long) under the name
// the decompiled code uses: f(range) is getReversed, start after end.
package H0;

public final class y_2 {
    private y_2() {
    }

    public static boolean f(long range) {
        return (int) (range >> 32) > (int) range;
    }
}
