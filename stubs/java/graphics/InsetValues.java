// Stand-in for androidx.core.graphics.Insets (an AAR, not served) under the name the decompiled code uses.
package graphics;

import android.graphics.Insets;

/**
 * Unlike androidx Insets, this has no equals or hashCode, so equal values compare unequal.
 */
public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetValues from(Insets insets) {
        return new InsetValues(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
