/*
 * Immutable description of one problem: a message, a ProblemType and start and end offsets,
 * compared on all four.
 */
package app.autocomplete;

public final class Problem {
    public final int end;
    public final String message;
    public final int start;
    public final ProblemType type;

    /**
     * Only message is null-checked, but type must also be non-null for hashCode to work.
     */
    public Problem(String str, ProblemType problemType, int i, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
        this.type = problemType;
        this.start = i;
        this.end = i2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Problem)) {
            return false;
        }
        Problem otherProblem = (Problem) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, otherProblem.message) 
            && this.type == otherProblem.type 
            && this.start == otherProblem.start 
            && this.end == otherProblem.end;
    }

    public final int hashCode() {
        // Combines type, message, start and end, so equal problems hash alike; type contributes
        // the enum constant's identity hash.
        return ((((this.type.hashCode() + (this.message.hashCode() * 31)) * 31) + this.start) * 31) + this.end;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Problem(message=");
        sb.append(this.message);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        return R.m_2.s(sb, this.end, ')');
    }
}
