/*
 * Single-argument callback whose behaviour is chosen by kind. Kind 0 receives a fullscreen action
 * and writes the matching value into frame.fullscreen. Every other kind receives a
 * disposable-effect scope and returns a DisposableHandle built from frame, the constant 3 and
 * group. frame is null-checked on both paths. group is only required on the Editable path of kind
 * 0.
 */
package app.ui;

import app.compose.lambda.DisposableHandle;
import frame.FrameState;

public final class FullscreenEffectHandler implements f7.c_2 {
   public final int kind;
   public final FrameState frame;
   public final GroupState group;

   public FullscreenEffectHandler(FrameState frame, GroupState group, int kind) {
      this.kind = kind;
      this.frame = frame;
      this.group = group;
   }

   @Override
   public final Object l(Object value) {
      switch(this.kind) {
      case 0: {
         ForwardingLambda fullscreen = (ForwardingLambda)value;
         FrameState frame = this.frame;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame, "$frame");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullscreen, "fullscreen");
         // NeutralAction clears fullscreen to null. Editable wraps the group, which must not be
         // null at that point. Any other type throws kotlin.NoWhenBranchMatchedException without changing frame.fullscreen.
         if(fullscreen instanceof NeutralAction) {
            value = null;
         } else {
            if(!(fullscreen instanceof Editable)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }

            GroupState group = this.group;
            kotlin.jvm.internal.Intrinsics.checkNotNull(group);
            Editable editable = (Editable)fullscreen;
            // The new FullscreenState pairs the captured group with the Editable action, so
            // whoever later reads frame.fullscreen gets both together.
            value = new FullscreenState(group, editable);
         }

         ((R.f0_2)frame.fullscreen).setValue(value);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         runtime.DisposableEffectScope effectScope = (runtime.DisposableEffectScope)value;
         FrameState frame = this.frame;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame, "$frame");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
         // The effect scope is only null-checked and otherwise unused; the constant 3 is passed to
         // DisposableHandle as-is alongside frame and group.
         return new DisposableHandle(frame, 3, this.group);
      }
      }
   }
}
