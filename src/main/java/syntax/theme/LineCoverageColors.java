package syntax.theme;

/**
 * Three coverage styles, compared field by field. Every field must be non-null for hashCode to
 * work.
 */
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
        // Hash is ((full*31 + partial)*31 + uncovered), so it depends on field order.
        return (((full.hashCode() * 31) + partial.hashCode()) * 31) + uncovered.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof LineCoverageColors && g7.j_2.a(full, ((LineCoverageColors) o).full)
                    && g7.j_2.a(partial, ((LineCoverageColors) o).partial)
                    && g7.j_2.a(uncovered, ((LineCoverageColors) o).uncovered);
        }
        return true;
    }
}
