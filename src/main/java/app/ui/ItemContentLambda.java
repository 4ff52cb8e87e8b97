/*
 * Recomposition callback that replays one of two composable calls with its captured arguments when
 * h is invoked with a composer. The frame/group constructor sets kind 0, which calls EditorPane.
 * The scope/icon constructor sets kind 1, which calls ToolbarItem. first, second and lambda hold
 * different types for each kind and are cast back in h, so their contents must match the
 * constructor that set kind. arg2 is never read.
 */
package app.ui;

import app.editor.util.FailureDialogKt;
import app.editor.util2.ButtonKt;
import frame.FrameState;

public final class ItemContentLambda implements f7.e_2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final String label;
   public final boolean flag;
   public final kotlin.Function lambda;
   /**
    * Caller's change bits; h ORs in bit 0 before passing the value through R.r_2.W.
    */
   public final int changed;

   /**
    * Sets kind to 1, so h takes the ToolbarItem branch; onClick is kept in lambda and the icon in
    * second.
    */
   public ItemContentLambda(RailScopeImpl scope, RailIcon icon, String label, boolean flag, kotlin.jvm.functions.Function0 onClick, int changed) {
      this.kind = 1;
      this.first = scope;
      this.second = icon;
      this.label = label;
      this.flag = flag;
      this.lambda = onClick;
      this.changed = changed;
   }

   @Override
   public final Object h(Object arg1, Object arg2) {
      switch(this.kind) {
      case 0: {
         R.q_2 composer = (R.q_2)arg1;
         FrameState frame = (FrameState)this.first;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame, "$frame");
         f7.e_2 content = (f7.e_2)this.lambda;
         boolean flag = this.flag;
         // In kind 0 only frame is null-checked. group, label and content pass through as stored,
         // and flag becomes EditorPane's fifth argument.
         FailureDialogKt.EditorPane(frame, (GroupState)this.second, this.label, content, flag, (compose.Composer)composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      default: {
         R.q_2 composer = (R.q_2)arg1;
         RailScopeImpl scope = (RailScopeImpl)this.first;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_Item");
         RailIcon icon = (RailIcon)this.second;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icon, "$icon");
         String label = this.label;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "$label");
         kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)this.lambda;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "$onClick");
         // flag is passed through unchanged as ToolbarItem's checked argument.
         ButtonKt.ToolbarItem(scope, icon, label, this.flag, (kotlin.jvm.functions.Function0)onClick, (runtime.ComposeContext)composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      }
   }

   /**
    * Sets kind to 0, so h takes the EditorPane branch; content must be an f7.e_2 because h casts
    * lambda back to that type.
    */
   public ItemContentLambda(FrameState frame, GroupState group, String label, f7.e_2 content, boolean flag, int changed) {
      this.kind = 0;
      this.first = frame;
      this.second = group;
      this.label = label;
      this.lambda = content;
      this.flag = flag;
      this.changed = changed;
   }
}
