/*
 * Immutable record pairing a range that ends at end with an optional MarkSpan and a callback
 * block, stored as a Function2. The start is always 0, so instances differ only by end, mark and
 * block.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.ActionCallback;
import app.functions.Function2;
import text.span.MarkSpan;

public final class RunData {
    public final Function2 block;
    public final int end;
    public final MarkSpan mark;
    /**
     * Set to 0 for every instance, yet it still takes part in equals, hashCode and toString.
     */
    public final int start = 0;

    public RunData(int i, MarkSpan markSpan, ActionCallback actionCallback) {
        this.end = i;
        this.mark = markSpan;
        this.block = actionCallback;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunData)) {
            return false;
        }
        RunData runData = (RunData) obj;
        // Mark and block compare with a null-safe equals.
        if (this.start != runData.start || this.end != runData.end || !Intrinsics.areEqual(this.mark, runData.mark) || !Intrinsics.areEqual(this.block, runData.block)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ((this.start * 31) + this.end) * 31;
        MarkSpan markSpan = this.mark;
        // A null mark contributes 0 to the hash; the block's hash is always taken directly.
        return this.block.hashCode() + ((i + (markSpan == null ? 0 : markSpan.hashCode())) * 31);
    }

    public final String toString() {
        return "RunData(start=" + this.start + ", end=" + this.end + ", mark=" + this.mark + ", block=" + this.block + ")";
    }
}
