/*
 * FIRST and SECOND differ only in kind. Each call takes a scope, a composer and a change value,
 * then either calls composer.P() or passes a kind-specific resource id through P7.l_2.O into
 * P.f3_2.b. It returns Unit in both cases.
 */
package app.wizard;

import f7.Function3;

public final class ButtonContent implements Function3 {
   public static final ButtonContent FIRST = new ButtonContent(0);
   public static final ButtonContent SECOND = new ButtonContent(1);
   public final int kind;

   public ButtonContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      // kind 0 has its own resource id, and every other kind, not only 1, takes the default
      // branch.
      switch(this.kind) {
         case 0: {
            R.q_2 composer = (R.q_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Skip recomposition when the inputs are unchanged.
            if ((changed & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               P.f3_2.b(P7.l_2.O(composer, 2131886131), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            R.q_2 composer = (R.q_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            // As in case 0, the mask 17 keeps the values 16 and 1. So changed = 16 gives 16 and
            // lets composer.B() decide, while 17 or 0 always go to the else branch.
            if ((changed & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               P.f3_2.b(P7.l_2.O(composer, 2131886124), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
