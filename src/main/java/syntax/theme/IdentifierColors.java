/*
 * Wraps a single text style, so equality and hashing reduce to those of that one style.
 */
package syntax.theme;

public final class IdentifierColors {
    public final TextStyle reassignedLocalVariable;

    public IdentifierColors(TextStyle reassignedLocalVariable) {
        this.reassignedLocalVariable = reassignedLocalVariable;
    }

    @Override
    public final String toString() {
        return "Identifiers(reassignedLocalVariable=" + reassignedLocalVariable + ')';
    }

    @Override
    public final int hashCode() {
        // Returns the style's own hash unchanged, so a null style throws here.
        return reassignedLocalVariable.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Two nulls count as equal through Intrinsics.areEqual.
            return o instanceof IdentifierColors && kotlin.jvm.internal.Intrinsics.areEqual(reassignedLocalVariable, ((IdentifierColors) o).reassignedLocalVariable);
        }
        return true;
    }
}
