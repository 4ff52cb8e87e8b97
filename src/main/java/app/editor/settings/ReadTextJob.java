/*
 * Runs as a coroutine body that builds the EditableText an EditorWindow edits. If the window has
 * initialText, that string is wrapped directly and the URI is never read. Otherwise the URI is
 * opened through the content resolver and read as UTF-8 through an 8192-char buffered reader; a
 * null stream gives empty text. b makes a fresh job bound to the given completion, h calls b and
 * then v, and any failure leaves v as an unchecked rethrow.
 */
package app.editor.settings;

import app.filemanager2.FileManagerDialogs;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import app.text.EditableText;

import com.daltalin.editor.EditorWindow;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class ReadTextJob extends Y6.i implements f7.e_2 {

    public final EditorWindow window;

    public ReadTextJob(EditorWindow editorWindow, W6.d_2 continuation) {
        super(2, continuation);
        this.window = editorWindow;
    }

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object obj) {

        return new ReadTextJob(this.window, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {

        // The first argument is the scope and the second the continuation, so their order is
        // swapped when passed to b.
        return ((ReadTextJob) b((W6.d_2) obj2, (x7.y_2) obj)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object obj) {
        try {

            // Rethrows right away if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(obj);

            EditorWindow editorWindow = this.window;
            String content = editorWindow.initialText;

            if (content != null) {
                return new EditableText(content);
            }

            // ContentResolver.openInputStream may return null or throw; a throw here reaches the
            // outer catch before the stream exists.
            InputStream stream = editorWindow.context.getContentResolver().openInputStream(editorWindow.uri);
            EditableText editableText;
            try {
                String text = "";

                if (stream != null) {
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    text = FileManagerDialogs.readText(new BufferedReader(streamReader, 8192));
                }

                editableText = new EditableText(text);

            } catch (Throwable th) {
                // On a read failure the stream is closed with the original throwable as cause, so
                // a failing close is attached as suppressed and the read error is the one
                // rethrown.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(stream, th);
                }
            }
            // Normal path: closes the stream after the text is built; closeFinally does nothing
            // for a null stream.
            CloseableKt.closeFinally(stream, null);

            return editableText;

        } catch (Throwable thrown) {
            // Also covers failures from the initialText path and from opening the stream.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
