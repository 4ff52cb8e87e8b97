/*
 * Immutable value holding a popup's position, size limits and alignment, with equality, hashing
 * and a readable string built from all five fields.
 */
package app.autocomplete;

public final class PopupLayout {
    public final e0.g_2 alignment;
    public final int maxHeight;
    public final int maxWidth;
    public final int posX;
    public final int posY;

    /**
     * Arguments come in the order posX, posY, maxWidth, maxHeight, alignment.
     */
    public PopupLayout(int i, int i2, int i3, int i4, e0.g_2 alignment2) {
        this.posX = i;
        this.posY = i2;
        this.maxWidth = i3;
        this.maxHeight = i4;
        this.alignment = alignment2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopupLayout)) {
            return false;
        }
        PopupLayout otherLayout = (PopupLayout) other;
        return this.posX == otherLayout.posX 
            && this.posY == otherLayout.posY 
            && this.maxWidth == otherLayout.maxWidth 
            && this.maxHeight == otherLayout.maxHeight 
            && kotlin.jvm.internal.Intrinsics.areEqual(this.alignment, otherLayout.alignment);
    }

    public final int hashCode() {
        // posX ends up multiplied by 31 to the fourth power: posX 1 with the other numbers 0 gives
        // 923521 plus the alignment hash. alignment must be non-null here, although equals
        // compares it null-safely.
        return this.alignment.hashCode() + ((((((((this.posX * 31) + this.posY) * 31) + this.maxWidth) * 31) + this.maxHeight) * 31));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PopupLayout(x=");
        sb.append(this.posX);
        sb.append(", y=");
        sb.append(this.posY);
        sb.append(", maxWidth=");
        sb.append(this.maxWidth);
        sb.append(", maxHeight=");
        sb.append(this.maxHeight);
        sb.append(", alignment=");
        sb.append(this.alignment);
        sb.append(')');
        return sb.toString();
    }
}
