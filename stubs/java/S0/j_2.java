// Stand-in for androidx.compose.ui.text.style.TextDecoration under the name the decompiled code uses (Compose for
// Android is not served): a mask of lines drawn over text (0 None, 1 Underline, 2 LineThrough).
package S0;

public final class j_2 {
    /** TextDecoration.LineThrough. */
    public static final j_2 d = new j_2(2);

    public final int mask;

    public j_2(int mask) {
        this.mask = mask;
    }
}
