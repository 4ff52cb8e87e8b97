// Stand-in for androidx.core.util.Preconditions.checkArgumentNonnegative under the name the decompiled code uses
// (androidx.core is served as an AAR only).
package textview;

public class ComposeUtils {
    public static int requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
