package app.autocomplete;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.editor.SourceFileController;
import app.editor.input.EditorViewSpan;
import app.quaderen.ClassIndexTest;
import app.quaderen.SignatureView;
import app.support.CoroutineUtils;
import app.text.EditableText;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.core.FileOpener;
import com.daltalin.editor.EditorWindow;
import com.daltalin.util.Loadable;

import compose.ComposeSetup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Code completion in the editor: the editor window, once its text is loaded, gets the tabs of the
 * editor handlers that take the file; its Java editor tab attaches the completion engine to the
 * editor's text; typing through the editor view offers the indexed names after "import demo." and
 * the members after "demo.Greeter.", narrowed as the name is typed.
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

    @Test
    public void offersIndexedNamesAsYouType() throws Exception {
        ClassIndexTest.writeJar();
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        RunningApp.await(activity, () -> CoroutineUtils.classDatabase != null);
        // The sample Main.java of the first start, loaded as the frame shows its window.
        EditorWindow window = (EditorWindow) opener.windowManager.getWindows(EditorWindow.class).get(0);
        Context screen = new ContextWrapper(activity);
        ComposeSetup.setContent(screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            window.content((R.q_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        RunningApp.await(activity, () -> ComposeSetup.print(screen) != null && window.getContentState() instanceof Loadable.Result.Loaded);
        EditableText text = (EditableText) ((Loadable.Result.Loaded) window.getContentState()).value;

        // Of the window's tabs (the loose Java file's Run tab, mode 1, ...) the Java editor tab, mode 2.
        SourceFileController tab = ((List<?>) window.getToolbarActions().getValue()).stream()
                .map(SourceFileController.class::cast).filter(t -> t.mode == 2).findFirst().get();
        Context tabScreen = new ContextWrapper(activity);
        ComposeSetup.setContent(tabScreen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            tab.renderSettings((R.q_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        RunningApp.await(activity, () -> text.getLastSpan(CompletionState.class) != null);
        CompletionState state = AutoCompletionEngine.getStateOf(text);
        InputConnection input = ((EditorViewSpan) text.getLastSpan(EditorViewSpan.class)).editorView.onCreateInputConnection(new EditorInfo());

        input.setSelection(0, 0);
        input.commitText("import demo.", 1);
        RunningApp.await(activity, () -> !state.getSuggestions().isEmpty());
        assertEquals(List.of("Greeter"), offered(state));

        int body = text.toString().indexOf("System.out");
        input.setSelection(body, body);
        input.commitText("demo.Greeter.", 1);
        RunningApp.await(activity, () -> offered(state).contains("count"));
        assertEquals(List.of("count", "hello"), offered(state));
        input.commitText("he", 1);
        assertEquals(List.of("hello"), offered(state));
    }
}
