/*
 * Animation update listener that rewrites its owner's handlesSuppressed flag on every frame: type
 * 0 sets it to true and any other type sets it to false, so one class serves both the suppressing
 * and the restoring animator.
 */
package app.editor.input;

import android.animation.ValueAnimator;
import kotlin.jvm.internal.Intrinsics;

public final class CursorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   /**
    * Selects the value written: 0 means true, anything else false.
    */
   public final int type;
   public final CursorDrawer owner;

   public CursorAnimationListener(CursorDrawer owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator it) {
      switch(this.type) {
      case 0: {
         CursorDrawer owner = this.owner;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         Intrinsics.checkNotNullParameter(it, "it");
         owner.handlesSuppressed = true;
         break;
      }
      default: {
         CursorDrawer owner = this.owner;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         Intrinsics.checkNotNullParameter(it, "it");
         owner.handlesSuppressed = false;
      }
      }

   }
}
