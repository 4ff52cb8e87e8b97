/*
 * Bundles a text snapshot, a modification count and a list of regions as a value; two instances
 * are equal only when all three match.
 */
package app.dispatch;

import java.util.List;

public final class MarkingStart {
    public final String text;
    public final int modCount;
    public final List regions;

    /**
     * regions is not null-checked, but hashCode calls regions.hashCode(), so it is expected to be
     * non-null.
     */
    public MarkingStart(String text, int modCount, List regions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.modCount = modCount;
        this.regions = regions;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MarkingStart)) return false;

        MarkingStart other = (MarkingStart) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text)) return false;
        if (this.modCount != other.modCount) return false;
        // List equality compares elements in order, so the same regions in a different order make
        // the two values unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.regions, other.regions)) return false;

        return true;
    }

    public int hashCode() {
        int result = text.hashCode();
        result = result * 31 + modCount;
        result = result * 31 + regions.hashCode();
        return result;
    }

    public String toString() {
        return "MarkingStart(text=" + text + ", modCount=" + modCount + ", regions=" + regions + ')';
    }
}
