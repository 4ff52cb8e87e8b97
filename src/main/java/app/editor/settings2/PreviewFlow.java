/*
 * h makes a fresh copy through b, bound to its first argument and its continuation, then runs v
 * with Unit. v casts the stored argument to FileOpener and returns a new LanguageSupport built
 * from it with kind 3.
 */
package app.editor.settings2;

import kotlin.Unit;

import Y6.i;

import app.editor.LanguageSupport;

import com.daltalin.core.FileOpener;

// Suspend lambda that creates the language support for the given context.
public final class PreviewFlow extends i implements f7.e_2 {
    public Object result;

    public PreviewFlow(int arity, W6.d_2 completion) {
        super(arity, completion);
    }

    @Override // Y6.i
    public final W6.d_2 b(W6.d_2 completion, Object obj) {
        // A new instance per call keeps each invocation's argument in its own result field; this
        // instance is left unchanged.
        PreviewFlow previewFlow = new PreviewFlow(2, completion);
        previewFlow.result = obj;
        return previewFlow;
    }

    @Override // f7.e_2
    public final Object h(Object obj, Object obj2) {
        FileOpener fileOpener = (FileOpener) obj;
        return ((PreviewFlow) b((W6.d_2) obj2, fileOpener)).v(Unit.INSTANCE);
    }

    @Override // Y6.i
    public final Object v(Object obj) {
        // Rethrows if the value it was resumed with carries a failure, before the stored context
        // is used.
        kotlin.ResultKt.throwOnFailure(obj);
        FileOpener fileOpener = (FileOpener) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener, "context");
        return new LanguageSupport(fileOpener, 3);
    }
}
