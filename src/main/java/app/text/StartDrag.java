/*
 * Immutable gesture event for the point where a drag begins, with value equality over its two
 * float coordinates.
 */
package app.text;

import app.format.ToStringHelper;
import app.ui.GestureEvent;

public final class StartDrag extends GestureEvent {
    public final float x;
    public final float y;

    public StartDrag(float f, float f5) {
        this.x = f;
        this.y = f5;
    }

    /**
     * Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, which is
     * consistent with the floatToIntBits hash.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartDrag)) {
            return false;
        }
        StartDrag startDrag = (StartDrag) obj;
        if (Float.compare(this.x, startDrag.x) != 0 || Float.compare(this.y, startDrag.y) != 0) {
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
        StringBuilder sb = new StringBuilder("StartDrag(x=");
        sb.append(this.x);
        sb.append(", y=");
        return ToStringHelper.finish(sb, this.y, ')');
    }
}
