package app.util;

import com.daltalin.utils.Unit;

/**
 * A text size: a number and the unit it is given in (px, dp, sp, ...). Converted to pixels with
 * AppUtils.convertDimension where a paint needs it.
 */
public final class TextSizeValue {
    public final float value;
    public final Unit unit;

    public TextSizeValue(float value, Unit unit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
        this.value = value;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSizeValue)) {
            return false;
        }
        TextSizeValue other = (TextSizeValue) obj;
        return Float.compare(value, other.value) == 0 && unit == other.unit;
    }

    @Override
    public int hashCode() {
        return unit.hashCode() + Float.hashCode(value) * 31;
    }

    @Override
    public String toString() {
        return "TextSizeValue(value=" + value + ", unit=" + unit + ")";
    }
}
