/*
 * Immutable record of one selection request, with TextIndex start and end, caret x, the edge that
 * moved and whether to track focus afterwards. Cursor2.applySelection stores it in pendingData
 * around its setSpan call, and Cursor2.onAttach and onDetachAt read its fields back into
 * applySelection.
 */
package app.cursor;

import app.text.TextIndex;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a selection that is applied once the cursor span is set on the text.
 */
public final class CursorData {

    public final int start;
    public final int end;
    public final Float lastX;
    public final Boundary lastMovedEdge;
    public final boolean show;

    public CursorData(int start, int end, Float lastX, Boundary lastMovedEdge, boolean show) {
        this.start = start;
        this.end = end;
        this.lastX = lastX;
        this.lastMovedEdge = lastMovedEdge;
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CursorData)) {
            return false;
        }
        CursorData cursorData = (CursorData) obj;
        int otherStart = cursorData.start;
        // Start and end are compared as TextIndex values, and the edge by identity, which is
        // enough for enum constants.
        if (!TextIndex.equalsImpl0(this.start, otherStart)) {
            return false;
        }
        // The (Object) cast keeps areEqual(Object, Object), as before: the Float overload compares with ==
        // (NaN unequal to itself, -0f equal to 0f).
        return TextIndex.equalsImpl0(this.end, cursorData.end) && Intrinsics.areEqual((Object) this.lastX, cursorData.lastX) && this.lastMovedEdge == cursorData.lastMovedEdge && this.show == cursorData.show;
    }

    @Override
    public final int hashCode() {
        // Null lastX and edge hash as 0, and 1231 and 1237 are the values Boolean.hashCode gives
        // true and false, so equal records hash alike.
        int m = ((this.start * 31) + this.end) * 31;
        Float f = this.lastX;
        int hashCode = (m + (f == null ? 0 : f.hashCode())) * 31;
        Boundary boundary = this.lastMovedEdge;
        return ((hashCode + (boundary == null ? 0 : boundary.hashCode())) * 31) + (this.show ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Offsets print through TextIndex.toStringImpl rather than as raw ints.
        StringBuilder m = new StringBuilder("CursorData(start=");
        m.append(TextIndex.toStringImpl(this.start));
        m.append(", end=");
        m.append(TextIndex.toStringImpl(this.end));
        m.append(", lastX=");
        m.append(this.lastX);
        m.append(", lastMovedEdge=");
        m.append(this.lastMovedEdge);
        m.append(", show=");
        m.append(this.show);
        m.append(')');
        return m.toString();
    }
}
