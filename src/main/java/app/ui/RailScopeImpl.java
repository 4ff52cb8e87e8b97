/*
 * Wraps one RailMode as a value: equals, hashCode and toString all come from the mode alone, so
 * instances with equal modes can stand in for each other as map keys. hashCode needs a non-null
 * mode.
 */
package app.ui;

public final class RailScopeImpl {
    public final RailMode mode;

    public RailScopeImpl(RailMode railMode) {
        this.mode = railMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RailScopeImpl)) {
            return false;
        }
        return this.mode == ((RailScopeImpl) other).mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "RailScopeImpl(mode=" + this.mode + ')';
    }
}
