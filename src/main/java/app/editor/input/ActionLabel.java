/*
 * Runs and names four text-editing commands chosen by an integer code. apply performs the command
 * on the given text through SelectionKt helpers, and label returns the matching display string
 * from the context's resources. Both switch on the same codes 0 to 3, so a new command needs a
 * case in each. Codes 1 and 2 act only when the text is an EditableText and do nothing for other
 * text.
 */
package app.editor.input;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import app.cursor.SelectionKt;
import app.text.EditableText;
import app.text.MutableSpannedText;
import app.text.TextIndex;

public final class ActionLabel {
   /**
    * Command code: 0 runs copySelection and then collapses, 1 runs copyEditableSelection, 2 runs
    * pasteText, 3 runs selectAll.
    */
   public final int priority;

   public ActionLabel(int priority) {
      this.priority = priority;
   }

   public final void apply(Context context, MutableSpannedText text) {
      switch(this.priority) {
      case 0: {
         Intrinsics.checkNotNullParameter(text, "text");
         // Order matters: the copy reads the text before setCursor moves its cursor.
         SelectionKt.copySelection(text);
         // Collapse the selection onto its anchor.
         TextIndex anchor = SelectionKt.getAnchor(text);
         // With no anchor the copy still happens, but the cursor is left where it was.
         if (anchor != null) {
            SelectionKt.setCursor(text, anchor.index);
         }
         return;
      }
      case 1: {
         Intrinsics.checkNotNullParameter(text, "text");
         EditableText editable;
         // For a plain MutableSpannedText the cast is never attempted and nothing is copied.
         if (text instanceof EditableText) {
            editable = (EditableText)text;
         } else {
            editable = null;
         }

         if (editable != null) {
            SelectionKt.copyEditableSelection(editable);
         }
         return;
      }
      case 2: {
         Intrinsics.checkNotNullParameter(text, "text");
         EditableText editable;
         // Same guard as code 1: pasting needs an EditableText, so other text is left untouched.
         if (text instanceof EditableText) {
            editable = (EditableText)text;
         } else {
            editable = null;
         }

         if (editable != null) {
            SelectionKt.pasteText(editable);
         }
         return;
      }
      case 3:
         Intrinsics.checkNotNullParameter(text, "text");
         SelectionKt.selectAll(text);
         return;
      default:
         Intrinsics.checkNotNullParameter(text, "text");
         throw null;
      }
   }

   /**
    * Codes outside 0 to 3 throw here, as in apply; every known code returns a non-null string
    * checked after getString.
    */
   public final String label(Context context) {
      String label;
      switch(this.priority) {
      case 0:
         label = context.getString(2131886129);
         Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
         break;
      case 1:
         label = context.getString(2131886134);
         Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
         break;
      case 2:
         label = context.getString(2131886193);
         Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
         break;
      case 3:
         label = context.getString(2131886212);
         Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
         break;
      default:
         throw null;
      }

      return label;
   }
}
