/*
 * Single shared lambda taking a q_2 and an int flags value, referenced by PreviewComposable.
 */
package app.xml;

import P.f3_2;


import R.q_2;

import kotlin.Unit;

import f7.e_2;

public final class PreviewContentLambda implements e_2 {
    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda();

    @Override
    public final Object h(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // When the low two bits of the flags equal 2 and B() returns true, only P() is called.
        // Otherwise f3_2.b gets the text from P7.l_2.O for resource 2131886643, the mask 131070
        // and defaults elsewhere.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            f3_2.b(P7.l_2.O(composer, 2131886643),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
