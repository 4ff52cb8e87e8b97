package projectwindow;

import app.project.window.ProjectFileHandler;

import com.daltalin.core.FileOpener;

/**
 * The project module's file-manager plugin: a suspend lambda with the same structure as
 * ContextProviderLambda that yields a kind-0 ProjectFileHandler (the one that claims directories)
 * for the given FileOpener.
 */
public final class ProjectCoroutine extends Y6.i implements f7.e_2 {
    public Object context;

    public ProjectCoroutine(int i, W6.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object value) {
        ProjectCoroutine projectCoroutine = new ProjectCoroutine(2, continuation);
        projectCoroutine.context = value;
        return projectCoroutine;
    }

    @Override
    public final Object h(Object contextObject, Object continuation) {
        FileOpener fileOpener = (FileOpener) contextObject;
        return ((ProjectCoroutine) b((W6.d_2) continuation, fileOpener)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FileOpener fileOpener = (FileOpener) this.context;
        return new ProjectFileHandler(fileOpener, 0);
    }
}
