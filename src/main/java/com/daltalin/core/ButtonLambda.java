/*
 * Renders one of four button labels for a composable slot. The index fixed at construction picks
 * which string resource f hands to f3_2.b, and the four shared instances cover indices 0 to 3.
 * Each call casts its second argument to the composer and its third to a Number of change bits.
 */
package com.daltalin.core;

import P.f3_2;

public final class ButtonLambda implements f7.f {
   public static final ButtonLambda backButton = new ButtonLambda(2);
   public static final ButtonLambda primaryButton = new ButtonLambda(0);
   public static final ButtonLambda retryButton = new ButtonLambda(1);
   public static final ButtonLambda skipButton = new ButtonLambda(3);
   public final int index;

   public ButtonLambda(int index) {
      this.index = index;
   }

   @Override
   public final Object f(Object scope, Object composerArg, Object changedArg) {
      R.q_2 composer = (R.q_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Index 3, and any other value outside 0 to 2, takes the default branch.
      switch (this.index) {
         case 0:
            // Skips when nothing changed since the last composition
            if ((changed & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               f3_2.b(P7.l_2.O(composer, 2131886402), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         case 1:
            if ((changed & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               f3_2.b(P7.l_2.O(composer, 2131886394), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         case 2:
            if ((changed & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               f3_2.b(P7.l_2.O(composer, 2131886147), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         default:
            if ((changed & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               f3_2.b(P7.l_2.O(composer, 2131886124), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
      }
   }
}
