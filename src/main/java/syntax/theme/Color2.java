package syntax.theme;

import s0.ProductParamsBuilder;

/**
 * Effect kind of link and find-result styles (TextStyle.borderColor). Wraps one packed long colour value; equality and hashing depend only on that value.
 */
public final class Color2 extends ProductParamsBuilder {
    public final long color;

    public Color2(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Color2 && this.color == ((Color2) other).color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        return "Color2(color=" + this.color + ')';
    }
}
