/*
 * Five deferred toolbar and cursor actions for a CursorDrawer, selected by type and run through
 * invoke. Type 0 restarts the blink animator and records lastPopupTime. Types 1 to 3 show or
 * dismiss the toolbar popup depending on whether the cursor has a selection and whether the popup
 * is already showing, and any other type dismisses it. Dismissal is skipped whenever popupState is
 * null.
 */
package app.editor.input;

import android.animation.AnimatorSet;
import android.widget.PopupWindow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.holder2.PopupState;
import kotlin.Unit;
import app.util.UtilsKt;

public final class PopupAction implements Function0 {
   public final int type;
   public final CursorDrawer owner;

   public PopupAction(CursorDrawer owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      PopupState popupState;
      switch(this.type) {
      case 0: {
         CursorDrawer owner = this.owner;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         // Restart the blink animation from the beginning.
         AnimatorSet animator = owner.blinkAnimator;
         animator.end();
         animator.start();
         // Stamped after the restart, so the time reflects when blinking resumed.
         owner.lastPopupTime = UtilsKt.currentTimeMillis();
         break;
      }
      case 1: {
         CursorDrawer owner = this.owner;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         if (owner.cursor.hasSelection()) {
            owner.showToolbarPopup();
         } else {
            popupState = owner.popupState;
            if (popupState != null) {
               ((PopupWindow)popupState.window).dismiss();
            }
         }
         break;
      }
      case 2: {
         CursorDrawer owner = this.owner;
         Intrinsics.checkNotNullParameter(owner, "$this_run");
         if (!owner.cursor.hasSelection()) {
            popupState = owner.popupState;
            // Shown only when no popup window exists yet or the existing one is hidden, so an open
            // toolbar is not opened a second time.
            if (popupState == null || !((PopupWindow)popupState.window).isShowing()) {
               owner.showToolbarPopup();
            }
         }
         break;
      }
      case 3: {
         CursorDrawer owner = this.owner;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         // Unlike type 1, having no selection does nothing here: an open popup stays open.
         if (owner.cursor.hasSelection()) {
            owner.showToolbarPopup();
         }
         break;
      }
      default: {
         CursorDrawer owner = this.owner;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         popupState = owner.popupState;
         if (popupState != null) {
            ((PopupWindow)popupState.window).dismiss();
         }
      }
      }

      return Unit.INSTANCE;
   }
}
