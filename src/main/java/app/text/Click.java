/*
 * Immutable gesture event holding one tap point, with value equality over its two float
 * coordinates.
 */
package app.text;

import app.format.ToStringHelper;
import app.ui.GestureEvent;

public final class Click extends GestureEvent {
    public final float x;
    public final float y;

    public Click(float f, float f5) {
        this.x = f;
        this.y = f5;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
     * bit-based hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Click)) {
            return false;
        }
        Click click = (Click) obj;
        if (Float.compare(this.x, click.x) != 0 || Float.compare(this.y, click.y) != 0) {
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
        StringBuilder sb = new StringBuilder("Click(x=");
        sb.append(this.x);
        sb.append(", y=");
        return ToStringHelper.finish(sb, this.y, ')');
    }
}
