/*
 * Zero-argument action chosen by an integer code, run for its effect on the text and returning
 * Unit. Code 0 applies a default CursorSettings, 1 adds a CompletionState over the whole text
 * unless one is found, 2 adds a new CodeIndenter over the whole text, and any other code removes
 * the CompletionMarker.MARKER span.
 */
package text.span;

import app.autocomplete.CompletionState;
import app.code.indent.CodeIndenter;
import app.autocomplete.CompletionMarker;
import kotlin.jvm.internal.Intrinsics;
import app.cursor.CursorSettings;
import app.cursor.CursorSpans;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.text.EditableText;
import app.text.MutableSpannedText;

public final class TextAction2 implements Function0 {

   public final int action;
   public final MutableSpannedText text;

   public TextAction2(MutableSpannedText text, int action) {
      super();
      this.action = action;
      this.text = text;
   }

   @Override
   public Object invoke() {
      switch (action) {
         case 0: {
            MutableSpannedText text = this.text;
            Intrinsics.checkNotNullParameter(text, "$text");
            CursorSpans.applySettings(text, new CursorSettings());
            return Unit.INSTANCE;
         }
         case 1: {
            MutableSpannedText text = this.text;
            Intrinsics.checkNotNullParameter(text, "$text");
            // Codes 1 and 2 cast the text to EditableText, so any other MutableSpannedText throws
            // ClassCastException here.
            EditableText editable = (EditableText) text;
            // A CompletionState is added only when getLastSpanBefore at the text's length returns
            // null.
            if ((CompletionState) editable.getLastSpanBefore(editable.length(), CompletionState.class) == null) {
               editable.setSpanWholeText(new CompletionState(editable), 0);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            MutableSpannedText text = this.text;
            Intrinsics.checkNotNullParameter(text, "$text");
            text.setSpanWholeText(new CodeIndenter((EditableText) text), 0);
            return Unit.INSTANCE;
         }
         default: {
            MutableSpannedText text = this.text;
            Intrinsics.checkNotNullParameter(text, "$text");
            text.removeSpan(CompletionMarker.MARKER);
            return Unit.INSTANCE;
         }
      }
   }
}
