/*
 * Runs as a one-argument suspend block over a FileOpener: unless the dark theme is active, it
 * closes up to the first two open FileWindow instances. create makes a fresh copy bound to its
 * argument, and invoke runs that copy's body at once. invokeSuspend does the work without ever
 * suspending.
 */
package app.bridge;

import com.daltalin.core.FileOpener;
import com.daltalin.filemanager.FileWindow;

import java.util.List;

import kotlin.collections.CollectionsKt;

import continuations.SuspendLambda;

import kotlin.coroutines.Continuation;

import functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class CloseFileWindows extends SuspendLambda implements Function2 {
    /**
     * Receiver FileOpener, set by create and cast back in invokeSuspend.
     */
    public Object context;

    @Override // continuations.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        CloseFileWindows closeFileWindows = new CloseFileWindows(2, continuation);
        closeFileWindows.context = obj;
        return closeFileWindows;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FileOpener fileOpener = (FileOpener) obj;
        // Each call works on its own copy, so this instance's context is left untouched.
        CloseFileWindows closeFileWindows = (CloseFileWindows) create((Continuation) obj2, fileOpener);
        kotlin.Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result can be dropped and Unit returned directly.
        closeFileWindows.invokeSuspend(unit);
        return unit;
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure.
        ResultKt.throwOnFailure(obj);
        FileOpener fileOpener = (FileOpener) this.context;
        if (!fileOpener.isDarkTheme()) {
            // take(..., 2) keeps at most two windows: with five open, two close; with one, only
            // that one; with none, nothing happens.
            for (FileWindow window : (List<FileWindow>) CollectionsKt.take(fileOpener.getWindowManager().getWindows(FileWindow.class), 2)) {
                window.close();
            }
        }
        return Unit.INSTANCE;
    }

    public CloseFileWindows(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
