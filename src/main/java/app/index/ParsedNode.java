/*
 * Immutable pairing of a member node with start and end integers, compared and hashed on all three
 * values.
 */
package app.index;

public final class ParsedNode {
    public final MemberNode node;
    public final int start;
    public final int end;

    public ParsedNode(MemberNode node, int start, int end) {
        // Only node is checked; start and end are stored as given, with no check of their order.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "node");
        super();
        this.node = node;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParsedNode)) return false;
        ParsedNode other = (ParsedNode) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.node, other.node)) return false;
        if (this.start != other.start) return false;
        return this.end == other.end;
    }

    @Override
    public int hashCode() {
        // node, start and end are combined with the usual multiplier 31, matching the three values
        // that equals compares.
        int result = this.node.hashCode();
        result = result * 31 + this.start;
        result = result * 31 + this.end;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ParsedNode(node=").append(this.node).append(", start=").append(this.start).append(", end=").append(this.end).append(')').toString();
    }
}
