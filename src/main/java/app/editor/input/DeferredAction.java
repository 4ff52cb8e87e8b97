/*
 * Deferred callback bound to a text and a CursorDrawer and chosen by type: 0 shows the drawer's
 * toolbar popup only if the text has an active selection when the callback runs, and any other
 * type detaches the drawer by removing it as a span from the text. Both paths return Unit.
 */
package app.editor.input;

import kotlin.jvm.internal.Intrinsics;
import app.cursor.SelectionKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.text.MutableSpannedText;

public final class DeferredAction implements Function0 {
   public final int type;
   public final MutableSpannedText text;
   public final CursorDrawer owner;

   public DeferredAction(int type, MutableSpannedText text, CursorDrawer owner) {
      this.type = type;
      this.text = text;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0: {
         MutableSpannedText text = this.text;
         Intrinsics.checkNotNullParameter(text, "$text");
         CursorDrawer owner = this.owner;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         // Checked when the action runs, not when it was built, so a selection cleared in between
         // shows nothing.
         if (SelectionKt.hasActiveSelection(text)) {
            owner.showToolbarPopup();
         }
         break;
      }
      default: {
         MutableSpannedText text = this.text;
         Intrinsics.checkNotNullParameter(text, "$text");
         CursorDrawer owner = this.owner;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         text.removeSpan(owner);
      }
      }

      return Unit.INSTANCE;
   }
}
