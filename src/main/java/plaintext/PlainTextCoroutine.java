package plaintext;

import app.editor.LanguageSupport;

import com.daltalin.core.FileOpener;

/**
 * The plain-text module's editor plugin: a suspend lambda taking a FileOpener that builds the
 * language support of kind 4 (.txt files and text files that file(1) calls ASCII or UTF).
 */
public final class PlainTextCoroutine extends Y6.i implements f7.e_2 {
    public Object context;

    public PlainTextCoroutine(int arity, W6.d_2 completion) {
        super(arity, completion);
    }

    @Override // Y6.i
    public final W6.d_2 b(W6.d_2 completion, Object value) {
        PlainTextCoroutine lambda = new PlainTextCoroutine(2, completion);
        lambda.context = value;
        return lambda;
    }

    @Override // f7.e_2
    public final Object h(Object contextObject, Object completion) {
        FileOpener fileOpener = (FileOpener) contextObject;
        return ((PlainTextCoroutine) b((W6.d_2) completion, fileOpener)).v(kotlin.Unit.INSTANCE);
    }

    @Override // Y6.i
    public final Object v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FileOpener fileOpener = (FileOpener) this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener, "context");
        return new LanguageSupport(fileOpener, 4);
    }
}
