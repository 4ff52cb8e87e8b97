package app.autocomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.editor.input.EditorViewSpan;
import app.quaderen.SignatureView;
import app.support.CoroutineUtils;
import app.text.EditableText;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.editor.EditorWindow;
import com.daltalin.util.Loadable;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Code completion in the editor: a Java file opened from the file manager gets the Java editor tab,
 * which attaches the completion engine to the editor's text; typing through the editor view offers
 * the names of the class index (the platform's android.jar, which the setup installs) after an import's
 * package and the members after a class name, narrowed as the name is typed, in a popup over the
 * editor; clicking a suggestion inserts it.
 */
@RunWith(RobolectricTestRunner.class)
public class CompletionTest {
    private static List<String> offered(CompletionState state) {
        List<String> names = new ArrayList<>();
        for (Object item : state.getSuggestions()) {
            names.add(((SignatureView) item).node.getName());
        }
        return names;
    }

    /** Clicks the suggestion in the popup (the popup itself is labelled by its items, and dismisses on a click). */
    private static void pick(AppActivity activity, String label) {
        ComposeSetup.composition(activity).tree().find(label).children.get(0).find(label).invoke("onClick");
        ComposeSetup.print(activity);
    }

    /**
     * Writes the file and opens it from the file manager once the class index is loaded: its editor's
     * text, once the view shows its start and completion is on it.
     */
    private static EditableText open(AppActivity activity, String name, String content, String shown) throws Exception {
        RunningApp.await(activity, () -> CoroutineUtils.classDatabase != null);
        Files.writeString(new File(Environment.getExternalStorageDirectory(), name).toPath(), content);
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Text \"" + name + "\""));
        ComposeSetup.click(activity, name);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("AndroidView \"" + shown));
        EditorWindow window = (EditorWindow) RunningApp.opener(activity).windowManager.getWindows(EditorWindow.class).stream()
                .filter(w -> ((EditorWindow) w).title.equals(name)).findFirst().get();
        EditableText text = (EditableText) ((Loadable.Result.Loaded<?>) window.getContentState()).value;
        RunningApp.await(activity, () -> text.getLastSpan(CompletionState.class) != null);
        return text;
    }

    @Test
    public void offersIndexedNamesAsYouTypeAndInsertsTheOneClicked() throws Exception {
        AppActivity activity = RunningApp.start();
        EditableText text = open(activity, "Hello.java", "\nclass Hello {\n    void run() {  }\n}\n", "\\nclass Hello");
        CompletionState state = AutoCompletionEngine.getStateOf(text);
        InputConnection input = ((EditorViewSpan) text.getLastSpan(EditorViewSpan.class)).editorView.onCreateInputConnection(new EditorInfo());

        input.setSelection(0, 0);
        input.commitText("import android.text.", 1);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Item \"TextWatcher\""));
        input.commitText("TextW", 1);
        assertEquals(List.of("TextWatcher"), offered(state));
        pick(activity, "TextWatcher");

        int body = text.toString().indexOf("{  }") + 2;
        input.setSelection(body, body);
        input.commitText("android.text.TextUtils.is", 1);
        RunningApp.await(activity, () -> offered(state).contains("isEmpty"));
        assertEquals(List.of("isEmpty", "isGraphic", "isGraphic", "isDigitsOnly"), offered(state));
        input.commitText("E", 1);
        assertEquals(List.of("isEmpty"), offered(state));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Item \"isEmpty("));
        pick(activity, "isEmpty(java.lang.CharSequence): boolean");
        assertEquals("import android.text.TextWatcher\nclass Hello {\n    void run() { android.text.TextUtils.isEmpty() }\n}\n", text.toString());

        // A name with an underscore is read whole back to the dot, so its type's members are offered.
        int imports = text.toString().indexOf("\nclass Hello {\n");
        input.setSelection(imports, imports);
        input.commitText(";", 1);
        int members = text.toString().indexOf("class Hello {\n") + "class Hello {\n".length();
        input.setSelection(members, members);
        input.commitText("    android.text.TextWatcher my_watcher;\n", 1);
        int call = text.toString().indexOf("isEmpty()") + "isEmpty()".length();
        input.setSelection(call, call);
        input.commitText("; my_watcher.", 1);
        RunningApp.await(activity, () -> offered(state).contains("afterTextChanged"));
        assertTrue(offered(state).toString(), offered(state).containsAll(List.of("beforeTextChanged", "onTextChanged", "afterTextChanged")));
    }

    /** A file of one line: typing a dot after a class name there offers its members too. */
    @Test
    public void offersMembersInAFileOfOneLine() throws Exception {
        AppActivity activity = RunningApp.start();
        EditableText text = open(activity, "One.java", "class One { void run() {  } }", "class One");
        CompletionState state = AutoCompletionEngine.getStateOf(text);
        InputConnection input = ((EditorViewSpan) text.getLastSpan(EditorViewSpan.class)).editorView.onCreateInputConnection(new EditorInfo());
        int body = text.toString().indexOf("{  }") + 2;
        input.setSelection(body, body);
        input.commitText("android.text.TextUtils.", 1);
        RunningApp.await(activity, () -> offered(state).contains("isEmpty"));
        assertTrue(offered(state).toString(), offered(state).contains("isEmpty"));
    }
}
