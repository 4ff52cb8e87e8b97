/*
 * Bundles thirteen no-argument actions on one EditorWindow into a single Function0, with the
 * variant given at construction choosing the action. Variants 0 to 11 each do one thing: request
 * storage permission, close the window, restart the text's IdleTimer and mark the text unsaved,
 * queue one of three dialogs built from EditorContentLambda variants 0 to 2, store the common-keys
 * setting as false or true, clear the pending dialog, or set the status to loading. Any other
 * variant opens a file picker in the edited file's directory, and the picked file goes to
 * EditorResultCallback variant 3.
 */
package app.editor.settings;

import android.content.Context;
import android.net.Uri;

import com.daltalin.util.LoadableKt;
import dialogs.DragKt;
import app.editor.util.FailureDialogKt;
import app.filemanager.FileScope;
import app.filemanager.SelectSingleFileMode;
import app.files.AppUtils;
import app.text.EditableText;
import com.daltalin.util.Loadable;

import com.daltalin.editor.EditorWindow;

import text.span.IdleTimer;

import java.io.File;

/**
 * Holds no state beyond its two final fields, so one instance can be invoked any number of times;
 * EditorContentLambda creates variants 8, 9 and 10 as dialog dismiss actions.
 */
public final class EditorCallbacks implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch of invoke; any value outside 0 to 11 falls through to the file-picker
     * default.
     */
    public final int variant;

    public final EditorWindow window;

    public EditorCallbacks(EditorWindow editorWindow, int i) {

        this.variant = i;
        this.window = editorWindow;
    }

    @Override
    public final Object invoke() {

        switch (variant) {

            case 0:

                EditorWindow editorWindow = this.window;
                // Fails fast with a Kotlin null-check error if the window is null; every branch
                // except 11 repeats this check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow, "this$0");

                AppUtils.requestStoragePermission(editorWindow.context.session.activity);
                return kotlin.Unit.INSTANCE;

            case 1:

                EditorWindow editorWindow2 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow2, "this$0");
                editorWindow2.close();
                return kotlin.Unit.INSTANCE;

            case 2:

                EditorWindow editorWindow3 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow3, "this$0");
                // When the content state holds no value, valueOrNull gives null and the branch
                // returns Unit without doing anything.
                Object textCopy = LoadableKt.valueOrNull(editorWindow3.getContentState());

                if (textCopy != null) {

                    EditableText editableText = (EditableText) textCopy;
                    // The saver is taken as the last IdleTimer span found before the end of the
                    // text; loaded text without one throws below instead of returning.
                    IdleTimer autoSaver = (IdleTimer) editableText.getLastSpanBefore(editableText.length(), IdleTimer.class);

                    if (autoSaver != null) {

                        // Restarts the saver's idle timer first, then sets hasSavedText to false
                        // so the window reports unsaved text.
                        autoSaver.refresh();
                        editorWindow3.hasSavedText.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    } else {

                        throw new IllegalStateException("no saver is attached to the text");
                    }
                } else {
                    return kotlin.Unit.INSTANCE;
                }

            case 3:

                EditorWindow editorWindow4 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow4, "this$0");
                EditorContentLambda dialogContent = new EditorContentLambda(editorWindow4, 0);
                // Queues the find-options dialog: EditorContentLambda variant 0 shows
                // ButtonKt.FindOptionsDialog and is dismissed through variant 8 of this class.
                editorWindow4.setPendingDialog(new Z.a_2(292000917, dialogContent, true));

                return kotlin.Unit.INSTANCE;

            case 4:

                EditorWindow editorWindow5 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow5, "this$0");
                EditorContentLambda dialogContent2 = new EditorContentLambda(editorWindow5, 1);
                // Queues the replace dialog: EditorContentLambda variant 1 shows
                // ButtonKt.ReplaceDialog and is dismissed through variant 9.
                editorWindow5.setPendingDialog(new Z.a_2(1994799564, dialogContent2, true));

                return kotlin.Unit.INSTANCE;

            case 5:

                EditorWindow editorWindow6 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow6, "this$0");
                EditorContentLambda dialogContent3 = new EditorContentLambda(editorWindow6, 2);
                // Queues the go-to-line dialog: EditorContentLambda variant 2 shows GoToLineDialog
                // and is dismissed through variant 10.
                editorWindow6.setPendingDialog(new Z.a_2(1586775949, dialogContent3, true));

                return kotlin.Unit.INSTANCE;

            case 6:

                EditorWindow editorWindow7 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow7, "this$0");
                // Variants 6 and 7 differ only in the boolean they store through
                // saveShowCommonKeys.
                FailureDialogKt.saveShowCommonKeys(editorWindow7.context, false);
                return kotlin.Unit.INSTANCE;

            case 7:

                EditorWindow editorWindow8 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow8, "this$0");
                FailureDialogKt.saveShowCommonKeys(editorWindow8.context, true);
                return kotlin.Unit.INSTANCE;

            case 8:

                EditorWindow editorWindow9 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow9, "this$0");
                // Variants 8, 9 and 10 all clear the pending dialog; each dialog body in
                // EditorContentLambda gets its own variant.
                editorWindow9.setPendingDialog(null);
                return kotlin.Unit.INSTANCE;

            case 9:

                EditorWindow editorWindow10 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow10, "this$0");
                editorWindow10.setPendingDialog(null);
                return kotlin.Unit.INSTANCE;

            case 10:

                EditorWindow editorWindow11 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow11, "this$0");
                editorWindow11.setPendingDialog(null);
                return kotlin.Unit.INSTANCE;

            case 11:

                EditorWindow editorWindow12 = this.window;
                // Unlike the other branches this one has no null check; it sets the window's
                // status to Loading.
                editorWindow12.status.setValue(Loadable.Result.Loading.INSTANCE);
                return kotlin.Unit.INSTANCE;

            default:

                final EditorWindow editorWindow13 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow13, "this$0");
                Uri fileUri = editorWindow13.uri;
                File directoryToOpen = null;
                // A URI with no matching local file gives null here. Example: a URI resolving to
                // /sdcard/a/b.txt opens the picker at /sdcard/a, while a URI with no local file,
                // or a file with no parent, shows the URI string as a toast.
                File file = AppUtils.getFileFromUri(fileUri);

                if (file != null) {

                    File parentFile = file.getParentFile();

                    if (parentFile != null) {

                        directoryToOpen = parentFile;
                    }
                }

                // Without a local parent directory, just show the URI
                if (directoryToOpen == null) {

                    String uriStrWhenError = fileUri.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uriStrWhenError, "toString(...)");

                    Context viewContext = editorWindow13.context;

                    AppUtils.showToastText(viewContext, uriStrWhenError);

                } else {

                    // The picker runs in FileScope.FILE mode and returns a single selection.
                    FileScope filter = FileScope.FILE;

                    SelectSingleFileMode modeFile = new SelectSingleFileMode(filter);

                    Context viewContext2 = editorWindow13.context;
                    String title = viewContext2.getString(2131886760);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

                    String openText = viewContext2.getString(2131886190);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(openText, "getString(...)");

                    // The chosen file goes to EditorResultCallback variant 3, which opens it
                    // through the window's context and returns TRUE.
                    EditorResultCallback lambdaEditor = new EditorResultCallback(editorWindow13, 3);
                    DragKt.showFileDialog(editorWindow13.context, modeFile, title, openText, directoryToOpen, null, lambdaEditor, 32);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
