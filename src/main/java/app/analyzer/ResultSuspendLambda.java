/*
 * Coroutine body that maps a FileOpener to language support. invoke casts its first argument to
 * FileOpener, and create stores it as receiver in a new instance bound to the continuation.
 * invokeSuspend then checks the receiver for null and returns a new LanguageSupport for it with
 * the argument 1.
 */
package app.analyzer;

import kotlin.ResultKt;

import kotlin.Unit;

import app.coroutines.ContinuationHandle;

import app.coroutines.lambda.SuspendBlock;

import com.daltalin.core.FileOpener;

import app.functions.BinaryFunction;

import kotlin.jvm.internal.Intrinsics;

import app.editor.LanguageSupport;

public final class ResultSuspendLambda extends SuspendBlock implements BinaryFunction {

    public Object receiver;

    public ResultSuspendLambda(int i, ContinuationHandle continuation) {
        super(i, continuation);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        // Always passes 2 to the base class, whatever value this instance itself was built with.
        ResultSuspendLambda resultSuspendLambda = new ResultSuspendLambda(2, continuation);
        resultSuspendLambda.receiver = obj;
        return resultSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultSuspendLambda) create((ContinuationHandle) W6.d_2.adapt(obj2), (FileOpener) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FileOpener fileOpener = (FileOpener) this.receiver;
        Intrinsics.checkNotNullParameter(fileOpener, "context");
        return new LanguageSupport(fileOpener, 1);
    }
}
