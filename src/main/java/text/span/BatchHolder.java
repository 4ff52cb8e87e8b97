package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.LambdaDispatcher;
import app.text.MutableSpannedText;
import java.util.ArrayList;
import java.util.List;

/**
 * An undoable batch of span moves on a text (no characters changed); apply sets each span back to
 * its recorded new range, or removes it when the new start is -1, and returns the reverse batch.
 */
public final class BatchHolder extends EditAction {
  public final MutableSpannedText text;
  public final List<SpanChange> changes;

  public BatchHolder(MutableSpannedText text, List<SpanChange> changes) {
    super();
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(changes, "changes");
    this.text = text;
    this.changes = changes;
  }

  @Override
  public final MutableSpannedText getText() {
    return text;
  }

  @Override
  public final EditAction apply() {
    text.modifyText(new LambdaDispatcher(7, this));
    return inverse();
  }

  /** The batch that undoes this one: the changes in reverse order, old and new ranges swapped. */
  public final BatchHolder inverse() {
    ArrayList<SpanChange> reversed = new ArrayList<>(changes.size());
    for (int i = changes.size() - 1; i >= 0; i--) {
      SpanChange change = changes.get(i);
      reversed.add(new SpanChange(change.span, change.newStart, change.newEnd, change.newFlags,
          change.oldStart, change.oldEnd, change.oldFlags));
    }
    return new BatchHolder(text, reversed);
  }
}
