/*
 * Runs a suspend block that requests focus on the TerminalView it captured. h uses b to build a
 * fresh copy bound to the given continuation and runs that copy's v with Unit, so each call gets
 * its own instance.
 */
package app.terminal.ui;

import com.daltalin.util.terminal.TerminalView;

public final class FocusTerminalCoroutine extends Y6.i implements f7.e_2 {
    public final TerminalView view;

    public FocusTerminalCoroutine(final TerminalView terminalView, final W6.d_2 continuation) {
        super(2, continuation);
        this.view = terminalView;
    }

    @Override
    public final W6.d_2 b(final W6.d_2 continuation, final Object c) {
        return new FocusTerminalCoroutine(this.view, continuation);
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        return ((FocusTerminalCoroutine)this.b((W6.d_2) o2, (x7.y_2) o)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(final Object o) {
        // A failed result handed in is rethrown here before any focus request is made.
        kotlin.ResultKt.throwOnFailure(o);
        this.view.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
