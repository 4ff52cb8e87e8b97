/*
 * Draws one part of a held ScreenBase when called with a composer and a change mask. A kind of 0
 * selects ScreenFrame and any other kind selects ScreenBody. Both pass 0 as their own mask, and
 * both return Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    // Selects which part of the screen is drawn.
    public final int kind;
    public final ScreenBase content;

    public ContentLambda(ScreenBase screenBase, int kind) {
        this.kind = kind;
        this.content = screenBase;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        R.q_2 composer = (R.q_2) obj;
        int changed = ((Number) obj2).intValue();
        // Both branches share the same guard; only the ScreenBase method they call differs.
        switch (kind) {
            case 0:
                // The guard holds when the low two bits of the mask are binary 10: a mask of 2 or
                // 6 gives 2, so composer.P() runs if composer.B() is also true, while 3 gives 3
                // and draws.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    content.ScreenFrame(composer, 0);
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    content.ScreenBody(composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
