/*
 * Two-argument callback that calls composer.P() when the flags' low two bits equal 2 and
 * composer.B() is true. Otherwise it passes f3_2.b the value from P7.l_2.O and fixed arguments.
 */
package subscription;

import P.f3_2;

public final class PaywallTextContent implements f7.e_2 {
    public static final PaywallTextContent instance = new PaywallTextContent();

    @Override
    public final Object h(Object obj, Object obj2) {
        R.q_2 composer = (R.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            f3_2.b(P7.l_2.O(composer, 2131886769), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
