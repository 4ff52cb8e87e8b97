package syntax.theme;

import s0.ProductParamsBuilder;

/**
 * Effect kind that paints a background band (TextStyle.borderColor). Wraps one packed long colour value; equality and hashing depend only on that value.
 */
public final class BackgroundColor extends ProductParamsBuilder {
    public final long color;

    public BackgroundColor(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BackgroundColor && this.color == ((BackgroundColor) other).color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        return "BackgroundColor(color=" + this.color + ')';
    }
}
