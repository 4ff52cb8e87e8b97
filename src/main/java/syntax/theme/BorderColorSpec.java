package syntax.theme;

import s0.ProductParamsBuilder;

/**
 * Effect kind of deleted-line, popup and search-result styles (TextStyle.borderColor). Wraps one packed long colour value; equality and hashing depend only on that value.
 */
public final class BorderColorSpec extends ProductParamsBuilder {
    public final long color;

    public BorderColorSpec(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BorderColorSpec && this.color == ((BorderColorSpec) other).color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        return "BorderColorSpec(color=" + this.color + ')';
    }
}
