/*
 * Immutable value of three coverage styles (full, partial, uncovered) with field-wise equality,
 * hashing and printing.
 */
package syntax.theme;

public final class LineCoverageColors {
    public final TextStyle full;
    public final TextStyle partial;
    public final TextStyle uncovered;

    public LineCoverageColors(TextStyle full, TextStyle partial, TextStyle uncovered) {
        this.full = full;
        this.partial = partial;
        this.uncovered = uncovered;
    }

    @Override
    public final String toString() {
        return "LineCoverage(full=" + full + ", partial=" + partial + ", uncovered=" + uncovered + ')';
    }

    @Override
    public final int hashCode() {
        // With field hashes 1, 2, 3 the result is (1*31+2)*31+3 = 1026; the order of fields
        // changes the value.
        return (((full.hashCode() * 31) + partial.hashCode()) * 31) + uncovered.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // instanceof rejects null and other types; the three fields are then compared
            // null-safely.
            return o instanceof LineCoverageColors && kotlin.jvm.internal.Intrinsics.areEqual(full, ((LineCoverageColors) o).full)
                    && kotlin.jvm.internal.Intrinsics.areEqual(partial, ((LineCoverageColors) o).partial)
                    && kotlin.jvm.internal.Intrinsics.areEqual(uncovered, ((LineCoverageColors) o).uncovered);
        }
        return true;
    }
}
