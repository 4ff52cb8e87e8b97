/*
 * Forms a linked chain of records, each holding a start, an end, a strength and a transparent
 * flag, and pointing at the previous one. equals, hashCode and toString all walk the whole
 * previous chain.
 */
package app.dispatch;

public final class MatchParent {
    public final int start;
    public final int end;
    public final int strength;
    public final MatchParent previous;
    public final boolean transparent;

    /**
     * The parameter order (start, end, strength, transparent, previous) differs from the field
     * declaration order, so positional calls must follow this list.
     */
    public MatchParent(int start, int end, int strength, boolean transparent, MatchParent previous) {
        this.start = start;
        this.end = end;
        this.strength = strength;
        this.previous = previous;
        this.transparent = transparent;
    }

    public final int getEnd() {
        return end;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MatchParent)) return false;

        MatchParent other = (MatchParent) obj;
        if (this.start != other.start) return false;
        if (this.end != other.end) return false;
        if (this.strength != other.strength) return false;
        if (this.transparent != other.transparent) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.previous, other.previous)) return false;
        return true;
    }


    public int hashCode() {
        int result = this.start * 31 + this.end;
        result = result * 31 + this.strength;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false. Example: start
        // 1, end 4, strength 2, false and no previous give ((35*31 + 2)*31 + 1237)*31 + 0 =
        // 34934*31 = 1082954.
        result = result * 31 + (this.transparent ? 1231 : 1237);
        result = result * 31 + (this.previous == null ? 0 : this.previous.hashCode());
        return result;
    }


    public String toString() {
        return "MatchParent(start=" + this.start + ", end=" + this.end + ", strength=" + this.strength + ", transparent=" + this.transparent + ", previous=" + this.previous + ')';
    }
}
