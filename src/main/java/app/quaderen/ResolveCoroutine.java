/*
 * Adapts the creation of a LanguageSupport in mode 0 to a suspend Function2. invoke makes a new
 * instance on the given continuation, stores the opener in receiver, and runs the body at once
 * without suspending, returning the built object.
 */
package app.quaderen;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.editor.LanguageSupport;
import com.daltalin.core.FileOpener;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.functions.Function2;
import app.suspend.SuspendLambda;

public final class ResolveCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create, just before invokeSuspend reads it.
     */
    public Object receiver;

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ResolveCoroutine coroutine = new ResolveCoroutine(2, completion);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object  o, Object  o1) {
        FileOpener opener = (FileOpener) o;
        return ((ResolveCoroutine) create((Continuation) o1, opener)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object  arguments) {
        // A failure result passed in is rethrown before anything is built.
        ResultKt.throwOnFailure(arguments);
        FileOpener opener = (FileOpener) receiver;
        Intrinsics.checkNotNullParameter(opener, "context");
        // Mode 0 is the only difference from ImportCoroutine, which passes 2.
        return new LanguageSupport(opener, 0);
    }

    public ResolveCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
