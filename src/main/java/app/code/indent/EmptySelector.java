/*
 * Singleton selector that accepts every scope and reports a specificity of 0.
 */
package app.code.indent;

/**
 * Matches every scope.
 */
public final class EmptySelector extends Selector {

    public static final EmptySelector INSTANCE = new EmptySelector();

    private EmptySelector() {
    }

    @Override
    public int getSpecificity() {
        return 0;
    }

    @Override
    public boolean matches(Scope2 scope) {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptySelector)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The fixed hash agrees with equals, which treats every EmptySelector as equal.
        return -1035038935;
    }

    @Override
    public String toString() {
        return "EmptySelector";
    }
}
