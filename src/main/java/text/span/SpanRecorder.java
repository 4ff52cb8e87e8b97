/*
 * Span of type 71 that collects SpanChange entries in changes. With tracking off, recordChange
 * appends every change; with it on, a change is kept only when its old range touches, equals,
 * overlaps or nests with rangeStart..rangeEnd, and a gap between the two ranges drops it.
 */
package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.text.MutableSpannedText;
import helpers.HashUtil;
import java.util.ArrayList;

public final class SpanRecorder extends BaseSpan implements SpanLifecycle {

  public final int type;
  public boolean tracking;
  public int rangeStart;
  public int rangeEnd;
  public String buffer;
  public final ArrayList changes;

  public SpanRecorder(MutableSpannedText text) {
    super();
    Intrinsics.checkNotNullParameter(text, "text");
    this.type = 71;
    this.rangeStart = -1;
    this.rangeEnd = -1;
    this.buffer = "";
    this.changes = new ArrayList();
  }

  @Override
  public final int getSpanType() {
    return type;
  }

  public final void recordChange(
      BaseSpan span,
      int newStart,
      int newEnd,
      int newFlags,
      int oldStart,
      int oldEnd,
      int oldFlags) {
    Intrinsics.checkNotNullParameter(span, "span");
    // A -1 oldStart skips the range filter, so such changes are always appended.
    if (tracking && oldStart != -1) {
      int currentStart = rangeStart;
      int currentEnd = rangeEnd;
      // ranges that only touch the tracked range are always recorded
      if (currentEnd != oldStart && oldEnd != currentStart) {
        // Inverted ranges throw IllegalArgumentException, yet only after the touch test, so an
        // inverted range that touches is still recorded.
        if (currentStart > currentEnd) {
          String message =
              HashUtil.buildMessage(
                  "the start ", currentStart, " is greater than the end ", currentEnd);
          throw new IllegalArgumentException(message.toString());
        }
        if (oldStart > oldEnd) {
          String message =
              HashUtil.buildMessage(
                  "The start2 ", oldStart, " is greater than the end2 ", oldEnd);
          throw new IllegalArgumentException(message.toString());
        }
        if (currentStart != oldStart || currentEnd != oldEnd) {
          // Last covered index, or the start for an empty range; for example tracked 2..8 gives 7.
          int currentEndOrStart = (currentEnd - 1 < currentStart) ? currentStart : currentEnd - 1;
          int oldEndOrStart = (oldEnd - 1 < oldStart) ? oldStart : oldEnd - 1;
          boolean currentTouchesOld =
              (oldStart <= currentStart && currentStart < oldEnd)
                  || (oldStart <= currentEndOrStart && currentEndOrStart < oldEnd);
          boolean oldTouchesCurrent =
              (currentStart <= oldStart && oldStart < currentEnd)
                  || (currentStart <= oldEndOrStart && oldEndOrStart < currentEnd);
          // Partial overlap passes here: tracked 2..8 and old 5..10 put 7 inside old and 5 inside
          // tracked, so the change is recorded.
          if (!(currentTouchesOld && oldTouchesCurrent)) {
            // otherwise only a range strictly inside the other one is recorded
            boolean oldInsideCurrent = currentStart < oldStart && oldEnd < currentEnd;
            boolean currentInsideOld = oldStart < currentStart && currentEnd < oldEnd;
            if (!oldInsideCurrent && !currentInsideOld) {
              return;
            }
          }
        }
      }
    }
    changes.add(new SpanChange(span, oldStart, oldEnd, oldFlags, newStart, newEnd, newFlags));
  }
}
