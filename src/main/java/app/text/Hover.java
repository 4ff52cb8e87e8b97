/*
 * Immutable gesture event for a hover point, with value equality over its two float coordinates.
 */
package app.text;

import app.format.ToStringHelper;
import app.ui.GestureEvent;

public final class Hover extends GestureEvent {
    public final float x;
    public final float y;

    public Hover(float f, float f5) {
        this.x = f;
        this.y = f5;
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which agrees with the
     * floatToIntBits hash.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hover)) {
            return false;
        }
        Hover hover = (Hover) obj;
        if (Float.compare(this.x, hover.x) != 0 || Float.compare(this.y, hover.y) != 0) {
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
        StringBuilder sb = new StringBuilder("Hover(x=");
        sb.append(this.x);
        sb.append(", y=");
        return ToStringHelper.finish(sb, this.y, ')');
    }
}
