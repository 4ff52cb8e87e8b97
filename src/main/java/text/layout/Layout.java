/*
 * Immutable record of a placed size and position (width, height, x, y and stacking value z),
 * compared and hashed by all five.
 */
package text.layout;

import app.strings.Texts;

public final class Layout {
    public final int height;
    public final int width;
    public final int x;
    public final int y;
    public final int z;

    public Layout(int i, int i2, int i3, int i4, int i5) {
        this.width = i;
        this.height = i2;
        this.x = i3;
        this.y = i4;
        this.z = i5;
    }

    /**
     * Two layouts are equal only when all five fields match; the check stops at the first field
     * that differs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Layout)) {
            return false;
        }
        Layout layout = (Layout) obj;
        if (this.width != layout.width) {
            return false;
        }
        if (this.height != layout.height) {
            return false;
        }
        if (this.x != layout.x) {
            return false;
        }
        if (this.y != layout.y) {
            return false;
        }
        return this.z == layout.z;
    }

    /**
     * The hash is ((((width*31+height)*31+x)*31+y)*31+z), so Layout(1, 2, 0, 0, 0) gives 983103.
     */
    public final int hashCode() {
        return Integer.hashCode(this.z) + ((Integer.hashCode(this.y) + ((Integer.hashCode(this.x) + ((Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("Layout(width=").append(this.width).append(", height=").append(this.height).append(", x=").append(this.x).append(", y=").append(this.y).append(", z=");
        return Texts.finish(append, this.z, ')');
    }
}
