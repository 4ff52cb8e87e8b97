/*
 * Suspendable block run with a FileOpener receiver: when the opener's isDarkTheme() returns false,
 * it closes every TerminalWindow after the first two that the window manager lists. invoke adapts
 * the continuation, builds a fresh copy through create, which stores the receiver in result, then
 * resumes it at once. resume runs without suspending and returns Unit.
 */
package app.terminal.ui;

import kotlin.collections.CollectionsKt;
import app.coroutines.ContinuationHandle;
import app.functions.Callback2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.suspend.SuspendBlock;
import com.daltalin.core.FileOpener;
import com.daltalin.terminal.TerminalWindow;

import java.util.List;

public final class CloseWindowsCoroutine extends SuspendBlock implements Callback2 {
    public Object result;

    public CloseWindowsCoroutine(int arity, ContinuationHandle continuation) {
        super(arity, continuation);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        CloseWindowsCoroutine copy = new CloseWindowsCoroutine(2, continuation);
        copy.result = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileOpener context = (FileOpener) obj;
        CloseWindowsCoroutine coroutine = (CloseWindowsCoroutine) create((ContinuationHandle) W6.d_2.adapt(obj2), context);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.resume(unit);
        return unit;
    }

    @Override
    public final Object resume(Object obj) {
        ResultKt.throwOnFailure(obj);
        FileOpener context = (FileOpener) this.result;
        if (!context.isDarkTheme()) {
            // drop(…, 2) keeps list order and skips two windows, so with two or fewer open nothing
            // closes; with five open, the third to fifth are closed.
            for (TerminalWindow terminalWindow : (List<TerminalWindow>) CollectionsKt.drop(context.getWindowManager().getWindows(TerminalWindow.class), 2)) {
                terminalWindow.close();
            }
        }
        return Unit.INSTANCE;
    }
}
