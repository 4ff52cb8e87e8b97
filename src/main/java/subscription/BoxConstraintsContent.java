/*
 * Three-argument callback that unpacks a scope, a composer and an int of flags. It either calls
 * composer.P(), or, when scope.a() is at least 50, passes H0_2.b a size from m7.h_2.h(scope.a(),
 * 100) and a value read from the composer.
 */
package subscription;

import P.H0_2;
import P.k0_2;
import P.m0_2;

public final class BoxConstraintsContent implements f7.f {
    public static final BoxConstraintsContent instance = new BoxConstraintsContent();

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        B.u_2 scope = (B.u_2) obj;
        R.q_2 composer = (R.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        g7.j_2.f("$this$BoxWithConstraints", scope);
        // Example: flags 16 with both low bits clear and composer.g false become 18, and 18 & 19
        // is 18, so P() runs if B() is true.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(scope) ? 4 : 2) : intValue) & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            if (Float.compare(scope.a(), 50) >= 0) {
                float size = m7.h_2.h(scope.a(), 100);
                H0_2.b(R4.a_2.O(), P7.l_2.O(composer, 2131886769), androidx.compose.foundation.layout.c_2.i(e0.m_2.b, size), ((k0_2) composer.m(m0_2.a)).a, composer, 0, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
