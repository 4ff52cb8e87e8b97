package syntax.theme;

import s0.ProductParamsBuilder;

/**
 * Effect kind of changed-line and inline-diff styles (TextStyle.borderColor). Wraps one packed long colour value; equality and hashing depend only on that value.
 */
public final class ColorValue extends ProductParamsBuilder {
    public final long color;

    public ColorValue(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ColorValue && this.color == ((ColorValue) other).color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        return "ColorValue(color=" + this.color + ')';
    }
}
