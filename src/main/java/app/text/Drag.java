/*
 * Immutable gesture event for one drag step from an old point to a new point, with value equality
 * over all four float coordinates.
 */
package app.text;

import app.format.ToStringHelper;
import app.ui.GestureEvent;

public final class Drag extends GestureEvent {
    public final float newX;
    public final float newY;
    public final float oldX;
    public final float oldY;

    public Drag(float f, float f5, float f6, float f7) {
        this.oldX = f;
        this.oldY = f5;
        this.newX = f6;
        this.newY = f7;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Drag)) {
            return false;
        }
        Drag drag = (Drag) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which keeps equality
        // consistent with the bit-based hash.
        if (Float.compare(this.oldX, drag.oldX) != 0 || Float.compare(this.oldY, drag.oldY) != 0 || Float.compare(this.newX, drag.newX) != 0 || Float.compare(this.newY, drag.newY) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds oldX, then oldY, then newX through ToStringHelper.accumulateHash with multiplier
        // 31, and adds the bits of newY directly last.
        return Float.floatToIntBits(this.newY) + ToStringHelper.accumulateHash(this.newX, ToStringHelper.accumulateHash(this.oldY, Float.floatToIntBits(this.oldX) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Drag(oldX=");
        sb.append(this.oldX);
        sb.append(", oldY=");
        sb.append(this.oldY);
        sb.append(", newX=");
        sb.append(this.newX);
        sb.append(", newY=");
        return ToStringHelper.finish(sb, this.newY, ')');
    }
}
