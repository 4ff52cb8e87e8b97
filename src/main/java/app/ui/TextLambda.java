/*
 * Function2 that draws one text through f3_2.b, with the variant choosing the form. Variants 1 and
 * 5 first require the text to be non-null, variant 3 fills extra layout and type slots, and
 * variant 9 formats the text before drawing. Every other variant passes the text with all
 * remaining slots at their zero, null or false values.
 */
package app.ui;

import P.f3_2;

import androidx.compose.foundation.layout.FillElement;
import kotlin.jvm.internal.Intrinsics;

public final class TextLambda implements f7.Function2 {
    public final int variant;
    /**
     * May be null; variants 1 and 5 throw on null once they reach their drawing branch, the others
     * hand null straight to f3_2.b.
     */
    public final String text;

    /**
     * variant is not checked; any value outside 0 to 10 runs the default branch, whose code is
     * identical to variant 0.
     */
    public TextLambda(String text, int variant) {
      this.variant = variant;
      this.text = text;
    }

    @Override
    public final Object invoke(Object p1,
            Object p2) {
        switch (this.variant) {
            case 0:
                R.q_2 composer = (R.q_2) p1;
                // Each branch skips drawing when the low two bits of p2 equal 2 and composer.B()
                // returns true; e.g. p2 = 2 or 6 with B() true calls only P(), while p2 = 0, 1 or
                // 3 always draws.
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    String string = this.text;
                    f3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                R.q_2 composer2 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    String string2 = this.text;
                    // Intrinsics.checkNotNull throws NullPointerException on a null text, so
                    // variant 1 fails here rather than inside f3_2.b.
                    Intrinsics.checkNotNull(string2);
                    f3_2.b(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                R.q_2 composer3 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    String string3 = this.text;
                    f3_2.b(string3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                R.q_2 composer4 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    String string4 = this.text;
                    // Variant 3 is the only one to fill a modifier slot, with the FillElement from
                    // androidx.compose.foundation.layout.c_2.a.
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The size argument is computed from 18 by T4.h_2.H and passed in the fourth
                    // slot; the weight goes in the sixth.
                    long fontSize = T4.h_2.H(18);
                    M0.k_2 fontWeight = M0.k_2.E;
                    // Besides the extra arguments, the ints 2 and 1 and the trailing 199728, 3120
                    // and 120788 differ from every other variant's 0, 0 and 0, 0, 131070.
                    f3_2.b(string4, fillElement, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer4, 199728, 3120, 120788);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                R.q_2 composer5 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    String string5 = this.text;
                    f3_2.b(string5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                R.q_2 composer6 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.P();
                } else {
                    String string6 = this.text;
                    // Same null check as variant 1; past it, variant 5 draws exactly like variant
                    // 0.
                    Intrinsics.checkNotNull(string6);
                    f3_2.b(string6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                R.q_2 composer7 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.P();
                } else {
                    String string7 = this.text;
                    f3_2.b(string7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                R.q_2 composer8 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.P();
                } else {
                    String string8 = this.text;
                    f3_2.b(string8, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                R.q_2 composer9 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer9.B()) {
                    composer9.P();
                } else {
                    String string9 = this.text;
                    f3_2.b(string9, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                R.q_2 composer10 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer10.B()) {
                    composer10.P();
                } else {
                    // Variant 9 does not show the text itself: it passes it as the single element
                    // of the argument array to P7.l_2.N with a fixed integer and draws the
                    // returned string.
                    String string10 = P7.l_2.N(2131886761, new Object[]{this.text}, composer10);
                    f3_2.b(string10, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                R.q_2 composer11 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer11.B()) {
                    composer11.P();
                } else {
                    String string11 = this.text;
                    f3_2.b(string11, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:
                R.q_2 composer12 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer12.B()) {
                    composer12.P();
                } else {
                    String string12 = this.text;
                    f3_2.b(string12, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
