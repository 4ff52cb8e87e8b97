/*
 * Coroutine lambda that takes a FileOpener and returns a LanguageSupport built from it with the
 * value 6. h binds the argument and continuation through create, then runs invokeSuspend with
 * Unit.
 */
package app.xml;

import kotlin.Unit;

import app.coroutines.ActionKind;

import com.daltalin.core.FileOpener;

import f7.e_2;

import W6.d_2;

import kotlin.ResultKt;

import app.editor.LanguageSupport;

public final class ContextSuspendLambda extends ActionKind implements e_2 {

    public Object context;

    public ContextSuspendLambda(int i, d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final d_2 create(d_2 continuation, Object obj) {
        // Each call gets a fresh instance, so the captured context is never shared between
        // invocations.
        ContextSuspendLambda file = new ContextSuspendLambda(2, continuation);
        file.context = obj;
        return file;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ContextSuspendLambda) create((d_2) d_2.adapt(obj2), (FileOpener) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, before the context is read.
        ResultKt.throwOnFailure(obj);
        FileOpener context = (FileOpener) this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new LanguageSupport(context, 6);
    }
}
