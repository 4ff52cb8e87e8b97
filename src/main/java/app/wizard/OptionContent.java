/*
 * Six singletons, FIRST to SIXTH, carry kinds 0 to 5, and ComposableLambdas wraps each in a Z.a_2.
 * When invoked with a composer and a change value, each either calls composer.P() or passes its
 * own resource id through P7.l_2.O into P.f3_2.b. It then returns Unit.
 */
package app.wizard;

import f7.Function2;

public final class OptionContent implements Function2 {
   public static final OptionContent FIRST = new OptionContent(0);
   public static final OptionContent SECOND = new OptionContent(1);
   public static final OptionContent THIRD = new OptionContent(2);
   public static final OptionContent FOURTH = new OptionContent(3);
   public static final OptionContent FIFTH = new OptionContent(4);
   public static final OptionContent SIXTH = new OptionContent(5);
   /**
    * Selects the resource id; values outside 0 to 4 all fall to the default branch and share its
    * id.
    */
   public final int kind;

   public OptionContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
         case 0: {
            R.q_2 composer = (R.q_2)composerArg;
            // The mask 3 keeps the two low bits, and only the result 2 lets composer.B() decide.
            // changed = 2 or 6 gives 2, while 3 gives 3 and 0 gives 0, both of which always go to
            // the else branch. This differs from ButtonContent, which masks with 17 and expects
            // 16.
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               // The zeros, nulls, false and the trailing 131070 are identical in all six cases;
               // only the resource id changes.
               P.f3_2.b(P7.l_2.O(composer, 2131886738), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            R.q_2 composer = (R.q_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               P.f3_2.b(P7.l_2.O(composer, 2131886406), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            R.q_2 composer = (R.q_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               P.f3_2.b(P7.l_2.O(composer, 2131886378), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            R.q_2 composer = (R.q_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               P.f3_2.b(P7.l_2.O(composer, 2131886403), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            R.q_2 composer = (R.q_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               P.f3_2.b(P7.l_2.O(composer, 2131886412), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            R.q_2 composer = (R.q_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               P.f3_2.b(P7.l_2.O(composer, 2131886392), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
