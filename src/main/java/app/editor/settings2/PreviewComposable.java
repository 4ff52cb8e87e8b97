/*
 * Singleton two-argument function: when the low two bits of the int argument equal 2 and
 * composer.B() is true it calls composer.P(); otherwise it calls f3_2.b with the string that l_2.O
 * returns for a string resource. It always returns Unit.
 */
package app.editor.settings2;

import P.f3_2;

import P7.l_2;

import R.q_2;

import kotlin.Unit;

public final class PreviewComposable implements f7.e_2 {
    public static final PreviewComposable INSTANCE = new PreviewComposable();

    @Override // f7.e_2
    public final Object h(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // The mask keeps the two lowest bits, e.g. 2 and 6 both give 2, while 3 gives 3 and takes
        // the else branch.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            f3_2.b(l_2.O(composer, 2131886643), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
