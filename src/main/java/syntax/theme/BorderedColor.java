package syntax.theme;

import s0.ProductParamsBuilder;

/**
 * Effect kind of live-template and matched-result styles (TextStyle.borderColor). Wraps one packed long colour value; equality and hashing depend only on that value.
 */
public final class BorderedColor extends ProductParamsBuilder {
    public final long color;

    public BorderedColor(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BorderedColor && this.color == ((BorderedColor) other).color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        return "BorderedColor(color=" + this.color + ')';
    }
}
