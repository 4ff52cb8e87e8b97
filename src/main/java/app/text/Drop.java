/*
 * Immutable gesture event for a drop point, with value equality over its two float coordinates.
 */
package app.text;

import app.format.ToStringHelper;
import app.ui.GestureEvent;

public final class Drop extends GestureEvent {
    public final float x;
    public final float y;

    public Drop(float f, float f5) {
        this.x = f;
        this.y = f5;
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches the
     * floatToIntBits hash.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Drop)) {
            return false;
        }
        Drop drop = (Drop) obj;
        if (Float.compare(this.x, drop.x) != 0 || Float.compare(this.y, drop.y) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Hash is 31 times the bits of x plus the bits of y.
     */
    public final int hashCode() {
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Drop(x=");
        sb.append(this.x);
        sb.append(", y=");
        return ToStringHelper.finish(sb, this.y, ')');
    }
}
