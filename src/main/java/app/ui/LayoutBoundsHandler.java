/*
 * Four-argument callback with two uses picked by kind. Kind 0 turns four Float values into a RectF
 * and stores it through setValue on target. Any other kind forwards a span with its start, end and
 * flags ints to the engine of the SpannableEngine held in target.
 */
package app.ui;

import android.graphics.RectF;

import text.span.BaseSpan;

import app.text.SpannableEngine;

public final class LayoutBoundsHandler implements f7.g_2 {
   public final int kind;
   public final Object target;

   public LayoutBoundsHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object r(Object arg1, Object arg2, Object arg3, Object arg4) {
      switch(this.kind) {
      case 0: {
         float left = ((Float)arg1).floatValue();
         float top = ((Float)arg2).floatValue();
         float right = ((Float)arg3).floatValue();
         float bottom = ((Float)arg4).floatValue();
         R.X_2 layout = (R.X_2)this.target;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "$layout$delegate");
         // Arguments arrive in left, top, right, bottom order, and each call sets a new RectF,
         // replacing the previous value rather than merging with it.
         layout.setValue(new RectF(left, top, right, bottom));
         return kotlin.Unit.INSTANCE;
      }
      default: {
         BaseSpan span = (BaseSpan)arg1;
         int start = ((Integer)arg2).intValue();
         int end = ((Integer)arg3).intValue();
         int flags = ((Integer)arg4).intValue();
         SpannableEngine owner = (SpannableEngine)this.target;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(span, "span");
         owner.engine.obtain(span, start, end, flags);
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
