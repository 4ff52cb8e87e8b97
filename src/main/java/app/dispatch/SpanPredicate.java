/*
 * One Function1 class serves as several position tests, picked by kind. Kind 0 keeps input events
 * ending at or before position, and 1 keeps boundaries that touch position. Kind 2 keeps indent
 * ranges covering position. Kind 3 keeps laid-out renderers with y at or past position, and any
 * other kind keeps those above it.
 */
package app.dispatch;

import app.code.indent.Boundary;
import app.code.indent.EndMarker;
import app.code.indent.IndentSpanRange;
import app.strings.HashUtil;
import app.text.InputEvent2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import text.layout.Renderer;

public final class SpanPredicate implements Function1 {
    public final int kind;
    public final int position;

    /**
     * The constructor takes position first and kind second, the reverse of the field order.
     */
    public SpanPredicate(int position, int kind) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                InputEvent2 inputEvent = (InputEvent2) obj;
                Intrinsics.checkNotNullParameter(inputEvent, "it");
                return inputEvent.getEnd() <= position;
            case 1:
                Boundary boundary = (Boundary) obj;
                Intrinsics.checkNotNullParameter(boundary, "it");
                int start = boundary.getStart();
                int end = boundary.getEnd();
                // A boundary whose start exceeds its end throws IllegalArgumentException naming
                // both values.
                if (start > end) {
                    StringBuilder message = HashUtil.format("the start ", start,
                            " is greater than the end ", end);
                    throw new IllegalArgumentException(message.toString());
                }
                // Passes when position lies from start up to end inclusive: for a boundary of
                // 5..9, positions 5, 7 and 9 pass and 10 fails.
                return (position <= start && start < this.position) || ((start <= this.position && this.position < end) || start == this.position || end == this.position);
            case 2:
                IndentSpanRange range = (IndentSpanRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                int start2 = range.start.position;
                int pos = this.position;
                // A null end marker leaves the range open, so with a start of 4 every position
                // from 4 upward passes; otherwise the marker must be at or past position.
                if (start2 <= pos) {
                    EndMarker marker = range.end;
                    if (marker == null || marker.position >= pos) {
                        return true;
                    }
                    return false;
                }
                return false;
            case 3:
                Renderer node = (Renderer) obj;
                Intrinsics.checkNotNullParameter(node, "it");
                // Renderers without layout fail both this test and the default one, so kind 3 and
                // the default split only laid-out nodes.
                if (node.hasLayout() && node.getY() >= this.position) {
                    return true;
                }
                return false;
            default:
                Renderer node2 = (Renderer) obj;
                Intrinsics.checkNotNullParameter(node2, "it");
                if (node2.hasLayout() && node2.getY() < this.position) {
                    return true;
                }
                return false;
        }
    }
}
