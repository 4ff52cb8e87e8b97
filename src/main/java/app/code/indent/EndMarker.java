/*
 * Immutable boundary record tied to an IndentRule, holding a start offset and an end offset that
 * are exposed through Boundary. Two markers are equal only when rule, position and end all match.
 * toString prints only the offsets, for example End[4, 9], so markers for different rules can
 * print the same text.
 */
package app.code.indent;

public final class EndMarker implements Boundary {
    public final IndentRule rule;
    public final int position;
    public final int end;

    public EndMarker(IndentRule rule, int position, int end) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rule, "rule");
        this.rule = rule;
        this.position = position;
        this.end = end;
    }

    @Override // app.code.indent.Boundary
    public final int getStart() {
        return this.position;
    }

    @Override // app.code.indent.Boundary
    public final int getEnd() {
        return this.end;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndMarker)) {
            return false;
        }
        EndMarker endMarker = (EndMarker) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.rule, endMarker.rule) && this.position == endMarker.position && this.end == endMarker.end;
    }

    public final int hashCode() {
        // The standard 31-multiplier hash over rule, position and end, in that order, which keeps
        // it consistent with equals.
        return (((this.rule.hashCode() * 31) + this.position) * 31) + this.end;
    }

    public final String toString() {
        return R.FlingHelper.closeWithInt(new StringBuilder("End[").append(this.position).append(", "), this.end, ']');
    }
}
