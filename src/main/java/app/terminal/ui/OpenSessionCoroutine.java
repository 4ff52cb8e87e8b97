/*
 * Starts a shell session for a terminal window. h uses b to create a fresh copy and runs its v,
 * which builds a ShellTermSession from the ShellConfig and writes any initial input. It then
 * attaches a TerminalView with selection and gesture listeners and publishes a RunningState to the
 * window's state. The exit listener registered just before publishing later swaps that state for a
 * StoppedState, but only while this RunningState is still current.
 */
package app.terminal.ui;

import app.settings.SelectionListener;

import com.daltalin.terminal.AbstractTerminalWindow;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;

import java.util.Collection;

public final class OpenSessionCoroutine extends Y6.i implements f7.e_2 {
    public final AbstractTerminalWindow window;
    public final ShellConfig config;
    public final q0.a_2 listener;

    public OpenSessionCoroutine(final AbstractTerminalWindow abstractTerminalWindow, final ShellConfig languageSupport, final q0.a_2 selectionHandler, final W6.d_2 continuation) {
        super(2, continuation);
        this.window = abstractTerminalWindow;
        this.config = languageSupport;
        this.listener = selectionHandler;
    }

    @Override
    public final W6.d_2 b(final W6.d_2 continuation, final Object c) {
        return new OpenSessionCoroutine(this.window, this.config, this.listener, continuation);
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        return ((OpenSessionCoroutine)this.b((W6.d_2) o2, (x7.y_2) o)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(final Object o) {
        try {
            kotlin.ResultKt.throwOnFailure(o);
            final AbstractTerminalWindow window = this.window;
            // Calling getClass() forces a null check, so a null window throws NullPointerException
            // before any session is built.
            window.getClass();
            // config.command needs at least one element, because CollectionsKt.first throws on an
            // empty list. For a command of [sh, -l], the session runs sh with a one-element
            // argument array holding -l.
            final ShellConfig config = this.config;
            // First element of the command is the program, the rest are its arguments
            final ShellTermSession session = new ShellTermSession(config.directory, (String) kotlin.collections.CollectionsKt.first(config.command), (String[]) ((Collection) kotlin.collections.CollectionsKt.drop((Iterable) config.command, 1)).toArray(new String[0]), config.environment, config.settings);
            final String input = config.initialInput;
            // A null initial input skips the write. Otherwise the input is written to the session
            // before any view is attached.
            if (input != null) {
                session.write(input);
            }
            final TerminalView view = new TerminalView(window.context, session);
            view.setOnTextSelectedListener(new SelectionListener(27, window));
            view.setExtGestureListener(new TerminalGestureListener(window, this.listener));
            // The RunningState is created before the exit listener because SessionExitListener
            // later compares the window's state against this exact instance.
            final RunningState pane = new RunningState(config, view, session);
            session.setOnProcessExitListener(new SessionExitListener(this.window, pane, this.config, view, session));
            // Publishing comes last, so the window only sees the new state once the view, both
            // listeners and the exit hook are in place.
            this.window.state.setValue(pane);

            return kotlin.Unit.INSTANCE;
        }
        catch (Throwable t) {
            // Anything thrown in the body, including a failed incoming result, reaches the caller
            // as is rather than wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // rethrow never returns normally. Its RuntimeException return type only lets callers write
        // throw rethrow(t) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
