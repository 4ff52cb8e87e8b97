/*
 * Replaces the range start to end of the owner's editable with the input, keeping any leading
 * characters the two already share. Example: text "hello" over 0 to 5 and input "help" share
 * "hel", so only 3 to 5 ("lo") becomes "p".
 */
package app.editor.input;

import kotlin.jvm.internal.Intrinsics;
import app.functions.Function1;
import app.text.EditableText;
import app.text.MutableSpannedText;
import app.text.SpannableText;

public final class TextReplacer implements Function1 {
  public final MutableSpannedText input;
  /**
   * The constructor takes end before start, and callers must pass them in that order.
   */
  public final int end;
  public final int start;
  public final EditorInputConnection owner;

  public TextReplacer(SpannableText input, int end, int start, EditorInputConnection owner) {
    this.input = input;
    this.end = end;
    this.start = start;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object p1) {
    EditableText editable = (EditableText) p1;
    CharSequence input = this.input;
    Intrinsics.checkNotNullParameter(input, "$input");
    EditorInputConnection owner = this.owner;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(editable, "$this$userRun");
    int inputLength = input.length();
    int end = this.end;
    int start = this.start;
    int prefixLength = Math.min(inputLength, end - start);
    int i = 0;

    // Skip the prefix that already matches the current text.
    EditableText target;
    while (true) {
      target = owner.editable;
      // The scan is capped by both the input length and the range length, so it never reads past
      // end or past the input.
      if (i >= prefixLength || target.buffer.charAt(start + i) != input.charAt(i)) {
        break;
      }

      ++i;
    }

    int mid = start + i;
    CharSequence replacement;
    if (i != input.length()) {
      replacement = input.subSequence(i, input.length());
    } else {
      replacement = input.subSequence(input.length(), input.length());
      // Input fully matched: an empty replacement at end changes nothing, while a mid short of end
      // deletes the leftover tail, e.g. "hello" with input "hel" drops "lo".
      if (mid >= end) {
        target.replace(end, end, replacement);
        return target;
      }
    }

    target.replace(mid, end, replacement);
    return target;
  }
}
