/*
 * Replaces the characters start..end of an EditableText with source and returns the TextAction
 * that reverses it. apply first detaches spans named by the optional batch's changes, lifts every
 * UndoSpanMarker span in the range, replaces the text, restores those spans at their recorded
 * offsets and flags, moves the cursor after the inserted text, and pairs the result with the
 * batch's inverse.
 */
package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.cursor.SelectionKt;
import app.dispatch.SwitchMapper;
import app.text.Affinity;
import app.text.EditableText;
import app.text.MutableSpannedText;
import app.text.TextIndex;
import helpers.HashUtil;
import kotlin.sequences.SequencesKt;
import sequences.MappedSequence;
import strings.ToStringHelper;
import java.util.Iterator;
import java.util.List;

public final class TextAction extends EditAction {

  public final EditableText text;
  public final int start;
  public final int end;
  public final String source;
  /**
   * Optional batch of span changes; when null, apply touches only the text and the marker spans.
   */
  public final BatchHolder next;

  public TextAction(EditableText text, int start, int end, String source, BatchHolder next) {
    super();
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(source, "source");
    this.text = text;
    this.start = start;
    this.end = end;
    this.source = source;
    this.next = next;
  }

  @Override
  public final MutableSpannedText getText() {
    return text;
  }

  @Override
  public final EditAction apply() {
    EditableText text = this.text;
    int start = this.start;
    int end = this.end;
    // Captured before the replace because afterwards this range holds source; it becomes the
    // returned action's source.
    String removeText = text.buffer.substring(start, end);
    BatchHolder next = this.next;
    if (next != null) {
      List spans = next.changes;
      if (spans != null) {
        Iterator iterator = spans.iterator();
        while (iterator.hasNext()) {
          Object span = iterator.next();
          BaseSpan changedSpan = ((SpanChange) span).span;
          text.removeSpan(changedSpan);
        }
      }
    }
    MappedSequence spanList = text.getSpanRunsInRange(start, end, UndoSpanMarker.class);
    SwitchMapper mapper = new SwitchMapper(7);
    // toList forces the lazy sequence, so the records are complete before any span is removed
    // below.
    List currentSpans = SequencesKt.toList(new MappedSequence(spanList, mapper, 1));
    Iterator iterator = currentSpans.iterator();
    while (iterator.hasNext()) {
      Object span = iterator.next();
      BaseSpan recordedSpan = ((SpanRecord) span).span;
      // Detached before the replace and set back after it at the same start, end and flags, so the
      // replace itself never sees them.
      text.removeSpan(recordedSpan);
    }
    String source = this.source;
    text.replace(start, end, source);
    List currentSpans2 = currentSpans;
    Iterator iterator2 = currentSpans2.iterator();
    while (iterator2.hasNext()) {
      Object span2 = iterator2.next();
      SpanRecord record = (SpanRecord) span2;
      BaseSpan baseSpan = record.span;
      int start2 = record.start;
      int end2 = record.end;
      int flags2 = record.flags;
      text.setSpan(baseSpan, start2, end2, flags2);
    }
    BatchHolder coalescedBatchAction =
        next != null ? next.inverse() : null;
    // Caret lands just after the inserted text, at start plus source length, on the downstream
    // side.
    SelectionKt.setCursor(
        text, TextIndex.withAffinity(source.length() + start, Affinity.DOWNSTREAM));
    int sourceLength = source.length();
    // Example: on "hello world", start 0, end 5 and source "hi" leave "hi world" with the cursor
    // at 2 and return an action over 0..2 with source "hello", whose apply restores the text and
    // returns 0..5 with "hi".
    return new TextAction(
        this.text, this.start, start + sourceLength, removeText, coalescedBatchAction);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TextAction)) {
      return false;
    }
    TextAction textAction = (TextAction) other;
    EditableText otherText = textAction.text;
    if (!Intrinsics.areEqual(this.text, otherText)) {
      return false;
    }
    if (start != textAction.start) {
      return false;
    }
    if (end != textAction.end) {
      return false;
    }
    if (!Intrinsics.areEqual(source, textAction.source)) {
      return false;
    }
    BatchHolder otherNext = textAction.next;
    // next is compared null-safely, so two actions without a batch match on the other four fields
    // alone.
    if (!Intrinsics.areEqual(next, otherNext)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int textHash = text.hashCode() * 31;
    int result = textHash + start;
    int offsetHash = (result * 31) + end;
    String source = this.source;
    int hash = HashUtil.combineHash(offsetHash * 31, 31, source);
    BatchHolder next = this.next;
    return hash + (next == null ? 0 : next.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("TextAction[start: ");
    StringBuilder sb = stringBuilder.append(start);
    String prefix = ", end: ";
    StringBuilder sb2 = sb.append(prefix);
    int endValue = end;
    StringBuilder sb3 = sb2.append(endValue);
    StringBuilder sb4 = sb3.append(", source: '");
    return ToStringHelper.build(sb4, source, "']");
  }
}
