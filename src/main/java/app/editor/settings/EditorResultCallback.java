/*
 * Single-argument callbacks on an EditorWindow, chosen by the variant. Variants 0 and 2 both take
 * a three-argument dialog body and set it as the window's pending dialog. Variant 1 writes the
 * given text to the window's file and returns whether that worked as a Boolean. Any other variant
 * opens a picked file and always returns TRUE; EditorCallbacks builds variant 3 for its file
 * picker.
 */
package app.editor.settings;

import app.text.SpannedSequence;
import app.ui.WindowContent;

import com.daltalin.editor.EditorWindow;

import java.io.File;

public final class EditorResultCallback implements f7.c_2 {

    public final int variant;

    public final EditorWindow window;

    public EditorResultCallback(EditorWindow editorWindow, int i) {

        this.variant = i;
        this.window = editorWindow;
    }

    @Override
    public final Object l(Object p0) {

        switch (variant) {

            case 0:

                f7.f it = (f7.f) p0;
                EditorWindow editor = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                editor.setPendingDialog(it);
                return kotlin.Unit.INSTANCE;

            case 1:

                SpannedSequence text = (SpannedSequence) p0;
                EditorWindow editor2 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
                // The Boolean from writeFile is returned as is. Any Throwable, Errors included, is
                // printed and reported as false, so callers only ever see a boolean.
                boolean written;
                try {
                    written = editor2.writeFile(text);
                } catch (Throwable e) {
                    e.printStackTrace();
                    written = false;
                }
                return Boolean.valueOf(written);

            case 2:

                f7.f it2 = (f7.f) p0;
                EditorWindow editor3 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor3, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                editor3.setPendingDialog(it2);
                return kotlin.Unit.INSTANCE;

            default:

                File pickedFile = (File) p0;
                // EditorWindow is stored into a WindowContent variable here, so EditorWindow is a
                // WindowContent subtype.
                WindowContent window = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "this$0");

                // A null file opens nothing, but the callback still returns TRUE.
                if (pickedFile != null) {
                    window.context.openFile(pickedFile);
                }

                return Boolean.TRUE;
        }
    }
}
