// Stand-in for androidx.compose.ui.util.MathHelpers' packInts (two ints in one long, the first in the high 32 bits)
// under the name the decompiled code uses (Compose for Android is not served).
package regex2;

public class ArchiveSearch {
    public static long packInts(int first, int second) {
        return (long) first << 32 | second & 0xFFFFFFFFL;
    }
}
