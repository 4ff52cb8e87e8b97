package app.ui;

import app.project.window.ProjectFileHandler;
import app.ui2.NodeTree;

import java.io.File;

/**
 * Restart block for the project plugins' directory content: kind 27 is the Android project's list
 * content, kind 28 the Java project's grid content; both re-run renderDirectoryContent with the
 * same scope and directory.
 */
public final class RestartLambda implements f7.Function2 {
    public final ProjectFileHandler plugin;
    public final NodeTree scope;
    public final File dir;
    public final int changed;
    public final int kind;

    public RestartLambda(ProjectFileHandler plugin, NodeTree scope, File dir, int changed, int kind) {
        this.plugin = plugin;
        this.scope = scope;
        this.dir = dir;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 27:
            case 28:
                // OR-ing 1 makes the rerun treat its inputs as changed.
                this.plugin.renderDirectoryContent(this.scope, this.dir, (compose.Composer) p1, R.r_2.W(this.changed | 1));
                return R6.j_2.a;
            default:
                throw new IllegalStateException("RestartLambda kind " + this.kind + " is not rebuilt");
        }
    }
}
