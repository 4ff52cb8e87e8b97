/*
 * Value pair built by CommentRule.scanComment, holding the comment mode found on a line and that
 * line's leading whitespace. The constructor checks that indent is non-null but does not check
 * mode. Equality and hashing cover both fields.
 */
package app.code.indent;

public final class CommentState {

    public final CommentMode mode;

    /**
     * Text from the line start up to the first non-whitespace character, line break or vertical
     * tab.
     */
    public final String indent;

    public CommentState(CommentMode mode, String indent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(indent, "indent");
        this.mode = mode;
        this.indent = indent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentState)) {
            return false;
        }
        CommentState commentState = (CommentState) obj;
        if (this.mode == commentState.mode) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.indent, commentState.indent);
        }
        return false;
    }

    public final int hashCode() {
        // Computed as the mode's hash times 31 plus the indent's hash, which keeps it consistent
        // with equals over both fields.
        return this.indent.hashCode() + (this.mode.hashCode() * 31);
    }

    public final String toString() {
        return R.FlingHelper.closeWith(new StringBuilder("State(mode=").append(this.mode).append(", indent="), this.indent, ')');
    }
}
