package quaderen;

import app.quaderen.JavaIndexer;

import com.daltalin.core.FileOpener;

/**
 * The Java module's service: a suspend lambda taking a FileOpener that builds the Java class
 * index service (JavaIndexer of kind 0) over it.
 */
public final class JavaResolutionService extends Y6.i implements f7.e_2 {
    public Object context;

    public JavaResolutionService(int arity, W6.d_2 completion) {
        super(arity, completion);
    }

    @Override // Y6.i
    public final W6.d_2 b(W6.d_2 completion, Object value) {
        JavaResolutionService lambda = new JavaResolutionService(2, completion);
        lambda.context = value;
        return lambda;
    }

    @Override // f7.e_2
    public final Object h(Object contextObject, Object completion) {
        FileOpener fileOpener = (FileOpener) contextObject;
        return ((JavaResolutionService) b((W6.d_2) completion, fileOpener)).v(kotlin.Unit.INSTANCE);
    }

    @Override // Y6.i
    public final Object v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FileOpener fileOpener = (FileOpener) this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener, "context");
        return new JavaIndexer(fileOpener, 0);
    }
}
