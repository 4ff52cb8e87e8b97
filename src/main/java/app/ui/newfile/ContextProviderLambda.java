/*
 * Turns a FileOpener into a new ProjectFileHandler built from that opener and the argument 2,
 * following the same h, b, v sequence as its Y6.i base.
 */
package app.ui.newfile;

import app.project.window.ProjectFileHandler;

import com.daltalin.core.FileOpener;

public final class ContextProviderLambda extends Y6.i implements f7.e_2 {
    public Object context;

    public ContextProviderLambda(int i, W6.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object value) {
        ContextProviderLambda contextProviderLambda = new ContextProviderLambda(2, continuation);
        contextProviderLambda.context = value;
        return contextProviderLambda;
    }

    @Override
    public final Object h(Object contextObject, Object continuation) {
        FileOpener fileOpener = (FileOpener) contextObject;
        // The copy from b carries the FileOpener in context. v then calls throwOnFailure on the
        // Unit it is given, which does not throw, and builds the handler from that copy.
        return ((ContextProviderLambda) b((W6.d_2) continuation, fileOpener)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FileOpener fileOpener = (FileOpener) this.context;
        return new ProjectFileHandler(fileOpener, 2);
    }
}
