package com.daltalin.core;

import P.f3_2;

/**
 * Texts of the dialog that asks before back leaves the app: index 0 the title, 1 the question,
 * 2 the confirm button's label and 3 the dismiss button's label.
 */
public final class ActionKind implements f7.e_2 {
   public static final Z.a_2 title = new Z.a_2(-1360744553, new ActionKind(0), false);
   public static final Z.a_2 text = new Z.a_2(1127460340, new ActionKind(1), false);
   public final int index;

   public ActionKind(int index) {
      this.index = index;
   }

   @Override
   public final Object h(Object composerArg, Object changed) {
      R.q_2 composer = (R.q_2) composerArg;
      if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
         composer.P();
      } else {
         String label;
         switch (this.index) {
            case 0:
               // The setting's own label, "Confirm exit"
               label = P7.l_2.O(composer, 2131886619);
               break;
            case 1:
               label = "Exit the app?";
               break;
            case 2:
               label = P7.l_2.O(composer, 2131886126);
               break;
            default:
               label = P7.l_2.O(composer, android.R.string.cancel);
               break;
         }
         f3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      }
      return kotlin.Unit.INSTANCE;
   }
}
