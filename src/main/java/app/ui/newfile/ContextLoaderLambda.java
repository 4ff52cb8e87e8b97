/*
 * Turns a FileOpener into a new JavaIndexer built from that opener and the argument 2, through the
 * h, b and v steps of its Y6.i base.
 */
package app.ui.newfile;

import app.quaderen.JavaIndexer;

import com.daltalin.core.FileOpener;

public final class ContextLoaderLambda extends Y6.i implements f7.e_2 {
    public Object context;

    public ContextLoaderLambda(int i, W6.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object value) {
        ContextLoaderLambda contextLoaderLambda = new ContextLoaderLambda(2, continuation);
        contextLoaderLambda.context = value;
        return contextLoaderLambda;
    }

    @Override
    public final Object h(Object contextObject, Object continuation) {
        FileOpener fileOpener = (FileOpener) contextObject;
        // b makes a fresh instance that holds the FileOpener in context, so v runs on that copy
        // and this instance's context is left unchanged.
        return ((ContextLoaderLambda) b((W6.d_2) continuation, fileOpener)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FileOpener fileOpener = (FileOpener) this.context;
        return new JavaIndexer(fileOpener, 2);
    }
}
