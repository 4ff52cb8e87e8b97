package app.overlay;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame's message host, drawn below the panes (ScreenLambda3 kind 0).
 */
public final class Closeables {
    /**
     * Shows the first waiting message as a button; a tap takes it off the queue, and the next one
     * shows. Nothing is drawn while the queue is empty.
     */
    public static final void Host(R.X_2 messages, e0.p_2 modifier, R.q_2 composer, int changed, int defaults) {
        List queue = (List) messages.getValue();
        if (queue.isEmpty()) {
            return;
        }
        String message = (String) queue.get(0);
        kotlin.jvm.functions.Function0 onClick = () -> {
            List rest = new ArrayList((List) messages.getValue());
            rest.remove(message);
            messages.setValue(rest);
            return kotlin.Unit.INSTANCE;
        };
        f7.f content = (scope, contentComposer, flags) -> {
            P.f3_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (R.q_2) contentComposer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
        P.s0_2.a(onClick, modifier, false, null, null, null, null, null, null, content, composer, 805306368, (defaults & 2) != 0 ? 510 : 508);
    }
}
