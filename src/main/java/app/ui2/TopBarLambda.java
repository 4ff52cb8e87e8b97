/*
 * Calls renderContent on the held TaggedHolder with its content, the composer and a mask whose
 * lowest bit is set. The content field has type f7.f, but the constructor takes a Z.a_2, and
 * invoke casts it back to Z.a_2.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarLambda implements Function2 {
    public final int kind;
    public final app.compose.lambda.TaggedHolder holder;
    public final f7.f content;
    public final int changed;

    public TopBarLambda(app.compose.lambda.TaggedHolder holder, Z.a_2 content, int changed, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        R.q_2 composer = (R.q_2) obj;
        // Both branches make the same call, so the kind value does not change what is drawn.
        switch (kind) {
            case 0:
                // A mask of 2 is sent as 2 | 1 = 3 through R.r_2.W.
                holder.renderContent((Z.a_2) content, composer, R.r_2.W(changed | 1));
                return Unit.INSTANCE;
            default:
                holder.renderContent((Z.a_2) content, composer, R.r_2.W(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
