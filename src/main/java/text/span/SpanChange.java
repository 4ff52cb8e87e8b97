/*
 * Holds one span's move as its old and new start, end and flags, with equality and hashing over
 * all seven fields. SpanRecorder.recordChange appends these to its changes list, and
 * TextAction.apply detaches the span of each entry in a batch's change list before it replaces
 * text.
 */
package text.span;

import kotlin.jvm.internal.Intrinsics;
import format.StringHelper;

public final class SpanChange {

  /**
   * Compared by its own equals through Intrinsics.areEqual, so changes of equal but distinct span
   * objects count as equal.
   */
  public final BaseSpan span;
  public final int oldStart;
  public final int oldEnd;
  public final int oldFlags;
  public final int newStart;
  public final int newEnd;
  public final int newFlags;

  /**
   * Arguments run old-then-new, while recordChange receives new-then-old and swaps them when it
   * builds this, so check the order when adding callers.
   */
  public SpanChange(
      BaseSpan span,
      int oldStart,
      int oldEnd,
      int oldFlags,
      int newStart,
      int newEnd,
      int newFlags) {
    super();
    Intrinsics.checkNotNullParameter(span, "span");
    this.span = span;
    this.oldStart = oldStart;
    this.oldEnd = oldEnd;
    this.oldFlags = oldFlags;
    this.newStart = newStart;
    this.newEnd = newEnd;
    this.newFlags = newFlags;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SpanChange)) {
      return false;
    }
    SpanChange spanChange = (SpanChange) other;
    BaseSpan otherSpan = spanChange.span;
    if (!Intrinsics.areEqual(span, otherSpan)) {
      return false;
    }
    if (oldStart != spanChange.oldStart) {
      return false;
    }
    if (oldEnd != spanChange.oldEnd) {
      return false;
    }
    if (oldFlags != spanChange.oldFlags) {
      return false;
    }
    if (newStart != spanChange.newStart) {
      return false;
    }
    if (newEnd != spanChange.newEnd) {
      return false;
    }
    if (newFlags != spanChange.newFlags) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the span hash and then the six ints in field order, multiplying by 31 between steps,
    // matching the fields equals compares; int overflow simply wraps.
    int result = span.hashCode() * 31;
    int result2 = result + oldStart;
    int result3 = (result2 * 31) + oldEnd;
    int result4 = (result3 * 31) + oldFlags;
    int result5 = (result4 * 31) + newStart;
    int result6 = (result5 * 31) + newEnd;
    return (result6 * 31) + newFlags;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("SpanChange(span=");
    BaseSpan span = this.span;
    StringBuilder sb = stringBuilder.append(span);
    StringBuilder sb2 = sb.append(", oldStart=");
    StringBuilder sb3 = sb2.append(oldStart);
    StringBuilder sb4 = sb3.append(", oldEnd=");
    int oldEndValue = oldEnd;
    StringBuilder sb5 = sb4.append(oldEndValue);
    StringBuilder sb6 = sb5.append(", oldFlags=");
    int oldFlagsValue = oldFlags;
    StringBuilder sb7 = sb6.append(oldFlagsValue);
    StringBuilder sb8 = sb7.append(", newStart=");
    int newStartValue = newStart;
    StringBuilder sb9 = sb8.append(newStartValue);
    StringBuilder sb10 = sb9.append(", newEnd=");
    int newEndValue = newEnd;
    StringBuilder sb11 = sb10.append(newEndValue);
    StringBuilder sb12 = sb11.append(", newFlags=");
    return StringHelper.build(sb12, newFlags, ')');
  }
}
