/*
 * Function1 with two shapes, chosen by the last constructor argument. Variant 0 turns a path into
 * a CategoryNode carrying the captured name and depth. Variant 1 treats name as an IndentSpanRange
 * array and depth as a text position, and returns a Boolean computed by scanning every range
 * against the given indent.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.code.indent.EndMarker;
import app.code.indent.IndentSpanRange;
import functions.Function1;
import java.io.Serializable;
import lists.ArrayIterator;

public final class PathNodeFactory implements Function1 {
    public final int variant;
    public final Serializable name;
    public final int depth;

    /**
     * Arguments come in the order value, depth, variant.
     */
    public PathNodeFactory(Serializable serializable, int i, int i2) {
        this.variant = i2;
        this.name = serializable;
        this.depth = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                s7.a_2 filePath = (s7.a_2) obj;
                String str = (String) this.name;
                Intrinsics.checkNotNullParameter(str, "$name");
                Intrinsics.checkNotNullParameter(filePath, "path");
                return new CategoryNode(str, filePath, this.depth);
            default:
                IndentSpanRange indentSpanRange = (IndentSpanRange) obj;
                IndentSpanRange[] indentSpanRangeArr = (IndentSpanRange[]) this.name;
                Intrinsics.checkNotNullParameter(indentSpanRangeArr, "$indents");
                Intrinsics.checkNotNullParameter(indentSpanRange, "indent");
                ArrayIterator itIterator = new ArrayIterator(indentSpanRangeArr);
                // Rejects the indent when a range enclosing it does not also cover this.depth
                while (itIterator.hasNext()) {
                    IndentSpanRange indentSpanRange2 = (IndentSpanRange) itIterator.next();
                    // This throws if the array holds a null entry.
                    indentSpanRange2.getClass();
                    int i = indentSpanRange.start.position;
                    int i2 = indentSpanRange2.start.position;
                    // The comparisons are strict, so an indent starting exactly at a range's start
                    // or end is not inside it. A null end leaves the range open to the right.
                    if (i > i2) {
                        EndMarker endMarker = indentSpanRange2.end;
                        if (endMarker == null || i < endMarker.position) {
                            int i3 = this.depth;
                            // Example: for range 10..50 and indent start 20, 20 > 10 and 20 < 50;
                            // depth 60 is > 50 and gives FALSE, while depth 30 lets the loop move
                            // on.
                            if (i3 < i2 || (endMarker != null && i3 > endMarker.position)) {
                                return Boolean.FALSE;
                            }
                        }
                    }
                }
                // This is also reached for an empty array, or when no range encloses the indent's
                // start.
                return Boolean.TRUE;
        }
    }
}
