package app.project.window;

import java.io.File;
import java.util.List;

/**
 * Dialog of the project panel for a directory that was opened as a project: confirming it makes
 * the directory the current one and stores its default files (the files opened with it); a
 * negative answer runs onCancel.
 */
public final class ActionKind extends ProjectDialog {
    public final File project;
    public final List defaultFiles;
    public final boolean details;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;

    public ActionKind(File project, List defaultFiles, boolean details, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(project, "project");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultFiles, "defaultFiles");
        this.project = project;
        this.defaultFiles = defaultFiles;
        this.details = details;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }
}
