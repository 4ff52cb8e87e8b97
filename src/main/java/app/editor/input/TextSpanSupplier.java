/*
 * Puts new text into the owner's editable in place of its marked region, then moves the cursor
 * relative to the inserted text. It takes the region from the marker span, or from the cursor and
 * anchor, and runs a TextReplacer as a user action. It then re-marks the resulting range and
 * clamps the requested cursor position into the text. Finally it reports the selection to the
 * input method at once, or flags the report for later while a batch edit is open.
 */
package app.editor.input;

import kotlin.jvm.internal.Intrinsics;
import app.cursor.SelectionKt;
import app.spans.SpanUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ranges.CharUtils;
import app.ranges.IndexRange;
import app.text.Affinity;
import app.text.EditableText;
import app.text.SpannableText;
import app.text.TextIndex;
import text.span.NoOpSpan;

public final class TextSpanSupplier implements Function0 {
  public final CharSequence text;
  public final EditorInputConnection owner;
  /**
   * Cursor placement relative to the new text: zero or less counts from its start, and above zero
   * counts from just before its end.
   */
  public final int offset;

  public TextSpanSupplier(CharSequence text, EditorInputConnection owner, int offset) {
    this.text = text;
    this.owner = owner;
    this.offset = offset;
  }

  @Override
  public final Object invoke() {
    CharSequence text = this.text;
    Intrinsics.checkNotNullParameter(text, "$input");
    EditorInputConnection owner = this.owner;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    SpannableText spannableText = new SpannableText(text);
    NoOpSpan marker = NoOpSpan.INSTANCE;
    EditableText currentText = owner.editable;
    // Without a marked region, fall back to the cursor and anchor positions.
    int selectionStart = currentText.getSpanStart(marker);
    if (selectionStart == -1) {
      TextIndex cursor = SelectionKt.getCursor(currentText);
      if (cursor != null) {
        selectionStart = TextIndex.absolute(cursor.index);
      } else {
        selectionStart = 0;
      }
    }

    int selectionEnd = currentText.getSpanEnd(marker);
    if (selectionEnd == -1) {
      TextIndex anchor = SelectionKt.getAnchor(currentText);
      if (anchor != null) {
        selectionEnd = TextIndex.absolute(anchor.index);
      } else {
        selectionEnd = 0;
      }
    }

    // Temporary spans track where the replaced region starts and ends after the edit.
    TextSpan selectionStartSpan = new TextSpan();
    TextSpan selectionEndSpan = new TextSpan();
    currentText.setSpan(selectionStartSpan, selectionStart, selectionStart, 65);
    // Unlike the start span, this one goes on the input copy at its end, and its end is later read
    // back from the editable.
    spannableText.setSpan(selectionEndSpan, spannableText.store.length(), spannableText.store.length(), 65);
    SpanUtils.runUserAction(currentText, new TextReplacer(spannableText, selectionEnd, selectionStart, owner));
    int newStart = currentText.getSpanStart(selectionStartSpan);
    int newEnd = currentText.getSpanEnd(selectionEndSpan);
    currentText.removeSpan(selectionStartSpan);
    currentText.removeSpan(selectionEndSpan);
    currentText.setSpan(marker, newStart, newEnd, 0);
    int offset = this.offset;
    int absolutePos;
    if (offset <= 0) {
      // Example: with newStart 4 and newEnd 9, offset 0 gives 4, offset -2 gives 2, and offset 1
      // gives 9 (9 - 1 + 1).
      absolutePos = newStart + offset;
    } else {
      absolutePos = newEnd - 1 + offset;
    }

    int index = CharUtils.coerceIn(absolutePos, new IndexRange(0, currentText.buffer.length(), 1));
    SelectionKt.setCursor(currentText, TextIndex.withAffinity(index, Affinity.DOWNSTREAM));
    // Outside a batch edit the input method receives the collapsed selection now; inside one the
    // report waits, flagged by pendingSelectionUpdate.
    if (owner.batchEditDepth == 0) {
      owner.inputMethodManager.updateSelection(owner.view, index, index, index, index);
    } else {
      owner.pendingSelectionUpdate = true;
    }

    return Unit.INSTANCE;
  }
}
