/*
 * Runs one of four no-argument actions for a ProjectDialog held by a ProjectPanel. Kind 0 saves
 * the dialog's default file list under its project, makes the project the current directory and
 * then runs onConfirm. Kind 2 removes the dialog's project from the coroutineScope file set and
 * picks a new current directory if needed. Kind 1 and any other value just remove the dialog from
 * the panel's menuContent. Kind 0 casts the dialog to ActionKind and kind 2 to FileChangeEvent, so
 * the dialog must be of that type.
 */
package app.project.window;

import app.recent.SpanMatcher;

import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class DialogConfirmAction implements Function0 {
    public final int kind;
    public final ProjectDialog dialog;
    public final ProjectPanel panel;

    /**
     * The parameters arrive in the order panel, dialog, kind.
     */
    public DialogConfirmAction(ProjectPanel projectPanel, ProjectDialog unitConverter, int i) {
        this.kind = i;
        this.panel = projectPanel;
        this.dialog = unitConverter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseScreen baseScreen2 = this.panel;
                ProjectDialog unitConverter4 = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseScreen2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitConverter4, "$dialog");
                FileOpener fileOpener = baseScreen2.context;
                ActionKind actionKind = (ActionKind) unitConverter4;
                File file2 = actionKind.project;
                List list = actionKind.defaultFiles;
                fileOpener.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file2, "project");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "defaultFiles");
                // An empty list writes nothing and leaves any existing default_files file
                // untouched. The directory switch and onConfirm still run.
                if (!list.isEmpty()) {
                    try {
                        // The list is written to a file named default_files inside the project
                        // directory resolved by fileOpener. Missing parent directories are created
                        // first.
                        File file3 = new File(fileOpener.getProjectDirectory(file2), "default_files");
                        File parentFile = file3.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        StringBuilder sb = new StringBuilder();
                        Iterator it = list.iterator();
                        // Writes one path per line, each followed by a newline. For example, files
                        // a and b give the text a, newline, b, newline.
                        while (it.hasNext()) {
                            sb.append(((File) it.next()).getPath());
                            sb.append('\n');
                        }
                        String sb2 = sb.toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                        c7.l_2.x0(file3, sb2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // This runs whether the list was empty, saved or not saved. onConfirm is invoked
                // only after the current directory has been set.
                fileOpener.coroutineScope.setCurrentDirectory(file2);
                actionKind.onConfirm.invoke();
                return Unit.INSTANCE;
            case 1:
                ProjectPanel projectPanel2 = this.panel;
                ProjectDialog unitConverter2 = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectPanel2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitConverter2, "$dialog");
                projectPanel2.menuContent.removeDialog(unitConverter2);
                return Unit.INSTANCE;
            case 2:
                BaseScreen baseScreen = this.panel;
                ProjectDialog unitConverter3 = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseScreen, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitConverter3, "$dialog");
                SpanMatcher spanMatcher = baseScreen.context.coroutineScope;
                File file = ((FileChangeEvent) unitConverter3).project;
                spanMatcher.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "project");
                c0.q_2 fileSet = (c0.q_2) spanMatcher.files;
                fileSet.remove(file);
                // A new current directory is chosen only when the removed project was the current
                // one. It becomes the first remaining entry, or null if the set is now empty.
                if (kotlin.jvm.internal.Intrinsics.areEqual(spanMatcher.getCurrentDirectory(), file)) {
                    ((R.f0_2) spanMatcher.state).setValue(kotlin.collections.CollectionsKt.firstOrNull(fileSet));
                }
                // The refresh runs in every case, including when the current directory did not
                // change.
                spanMatcher.refresh();
                return Unit.INSTANCE;
            default:
                ProjectPanel projectPanel = this.panel;
                ProjectDialog unitConverter = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectPanel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitConverter, "$dialog");
                projectPanel.menuContent.removeDialog(unitConverter);
                return Unit.INSTANCE;
        }
    }
}
