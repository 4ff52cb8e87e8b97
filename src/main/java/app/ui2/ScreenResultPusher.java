/*
 * Registers an ItemPicker built from params and onSelect on the navigation controller. If the back
 * stack has an entry, it then calls the picker with the last entry's destination. b makes a fresh
 * copy bound to a new completion, and h makes that copy and runs v on it with Unit.
 */
package app.ui2;

import java.util.List;

public final class ScreenResultPusher extends Y6.i implements f7.e_2 {
    public final W1.y_2 navigator;
    public final List params;
    public final f7.c_2 onSelect;

    public ScreenResultPusher(W1.y_2 navigator, List params, f7.c_2 onSelect, W6.d_2 completion) {
        super(2, completion);
        this.navigator = navigator;
        this.params = params;
        this.onSelect = onSelect;
    }

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object value) {
        return new ScreenResultPusher(this.navigator, this.params, this.onSelect, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        ScreenResultPusher pusher = (ScreenResultPusher)this.b(((W6.d_2)completion), ((x7.y_2)scope));
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        pusher.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object result) {
        // If result holds a failure, throwOnFailure rethrows it, so no picker is registered.
        kotlin.ResultKt.throwOnFailure(result);
        ItemPicker picker = new ItemPicker(this.params, this.onSelect);
        W1.y_2 navController = this.navigator;
        // The picker is added before the back stack is checked, so it stays in navController.q
        // even when the stack is empty.
        navController.q.add(picker);
        S6.m_2 backStack = navController.g;
        if(!backStack.isEmpty()) {
            W1.h_2 entry = (W1.h_2)backStack.last();
            W1.t_2 destination = entry.B;
            // entry.c() runs after the destination has been read and before the picker is called
            // with it.
            entry.c();
            picker.callWithMatchingItem(destination);
        }
        return kotlin.Unit.INSTANCE;
    }
}
