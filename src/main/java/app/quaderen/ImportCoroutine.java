/*
 * Adapts the creation of a LanguageSupport in mode 2 to a two-argument suspend function. invoke
 * creates a fresh instance bound to the given continuation, stores the FileOpener in receiver, and
 * runs invokeSuspend at once, returning its result directly.
 */
package app.quaderen;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.daltalin.core.FileOpener;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.editor.LanguageSupport;
import app.functions.Function2;
import app.suspend.SuspendLambda;

/**
 * Suspend lambda that takes a FileOpener and returns a LanguageSupport in mode 2 for it; it never
 * suspends.
 */
public final class ImportCoroutine extends SuspendLambda implements Function2 {
    /**
     * Carries the FileOpener from create to invokeSuspend; each invoke works on a new instance, so
     * calls do not share it.
     */
    public Object receiver;

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ImportCoroutine coroutine = new ImportCoroutine(2, completion);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        FileOpener opener = (FileOpener) o;
        // The body runs synchronously with Unit as its resume value, so the caller receives the
        // LanguageSupport itself.
        return ((ImportCoroutine) create((Continuation) o1, opener)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arguments) {
        // Rethrows when resumed with a failure result, before any object is built.
        ResultKt.throwOnFailure(arguments);
        FileOpener opener = (FileOpener) receiver;
        // A null opener fails here, with context as the reported parameter name.
        Intrinsics.checkNotNullParameter(opener, "context");
        return new LanguageSupport(opener, 2);
    }

    /**
     * Arity 2 counts the opener and the continuation.
     */
    public ImportCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
