package app.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.autocomplete.ProblemSpan;
import app.autocomplete.ProblemType;
import app.editor.SourceFileController;
import app.editor.input.EditorViewSpan;
import app.text.EditableText;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.core.FileOpener;
import com.daltalin.editor.EditorWindow;
import com.daltalin.util.Loadable;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Code analysis in the editor: the loose Java file's tab (mode 1) attaches the Java analyzer to the
 * editor's text while the code-analysis setting is on; the analyzer has ecj (the program's tool that
 * its setup installed in the environment's bin) check the text, and its errors become problem spans
 * on the text. Deleting a semicolon gives ecj's error at that place; typing it back clears the
 * problem; a "todo" comment is marked as a TODO.
 */
@RunWith(RobolectricTestRunner.class)
public class JavaAnalysisTest {
    private static List<ProblemSpan> problems(EditableText text) {
        List<ProblemSpan> spans = new ArrayList<>();
        for (Iterator it = text.getAllSpans(ProblemSpan.class).iterator(); it.hasNext(); ) {
            spans.add((ProblemSpan) it.next());
        }
        return spans;
    }

    /** The sample Main.java's text, once its Java tab has attached the analyzer to it. */
    private static EditableText analyzedText(AppActivity activity) throws InterruptedException {
        FileOpener opener = RunningApp.opener(activity);
        // The sample Main.java of the first start, loaded as the frame shows its window.
        EditorWindow window = (EditorWindow) opener.windowManager.getWindows(EditorWindow.class).get(0);
        Context screen = new ContextWrapper(activity);
        ComposeSetup.setContent(screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            window.content((R.q_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        RunningApp.await(activity, () -> ComposeSetup.print(screen) != null && window.getContentState() instanceof Loadable.Result.Loaded);
        EditableText text = (EditableText) ((Loadable.Result.Loaded) window.getContentState()).value;

        SourceFileController tab = ((List<?>) window.getToolbarActions().getValue()).stream()
                .map(SourceFileController.class::cast).filter(t -> t.mode == 1).findFirst().get();
        Context tabScreen = new ContextWrapper(activity);
        ComposeSetup.setContent(tabScreen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            tab.renderSettings((R.q_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        RunningApp.await(activity, () -> text.getLastSpan(JavaAnalyzer.class) != null);
        return text;
    }

    private static InputConnection input(EditableText text) {
        return ((EditorViewSpan) text.getLastSpan(EditorViewSpan.class)).editorView.onCreateInputConnection(new EditorInfo());
    }

    /** The analysed sample's text, with code typed before its System.out statement. */
    private static EditableText typedBeforeStatement(AppActivity activity, String code) throws InterruptedException {
        EditableText text = analyzedText(activity);
        int statement = text.toString().indexOf("System.out");
        InputConnection input = input(text);
        input.setSelection(statement, statement);
        input.commitText(code, 1);
        return text;
    }

    @Test
    public void errorsAndTodosAreMarkedOnTheText() throws Exception {
        AppActivity activity = RunningApp.start();
        EditableText text = analyzedText(activity);
        InputConnection input = input(text);

        int semicolon = text.toString().indexOf("\");") + 2;
        input.setSelection(semicolon + 1, semicolon + 1);
        input.deleteSurroundingText(1, 0);
        RunningApp.await(activity, () -> !problems(text).isEmpty());
        List<ProblemSpan> found = problems(text);
        assertEquals(1, found.size());
        assertEquals(ProblemType.ERROR, found.get(0).type);
        assertTrue(found.get(0).message, found.get(0).message.contains("insert \";\""));
        // ecj's caret is under the string's closing quote, the last token before the missing ';'.
        assertEquals(semicolon - 1, text.getSpanStart(found.get(0)));

        input.commitText(";", 1);
        RunningApp.await(activity, () -> problems(text).isEmpty());
        assertEquals(List.of(), problems(text));

        // The analyzer's own check: a "todo" that no compiler problem covers is marked as a TODO.
        input.setSelection(0, 0);
        input.commitText("// ToDo: greet\n", 1);
        RunningApp.await(activity, () -> !problems(text).isEmpty());
        found = problems(text);
        assertEquals(1, found.size());
        assertEquals(ProblemType.TODO, found.get(0).type);
        assertEquals(3, text.getSpanStart(found.get(0)));
        assertEquals(7, text.getSpanEnd(found.get(0)));
    }

    @Test
    public void aSecondErrorIsMarkedWhileTheFirstStays() throws Exception {
        AppActivity activity = RunningApp.start();
        EditableText text = typedBeforeStatement(activity, "int a = x;\n");
        RunningApp.await(activity, () -> problems(text).size() == 1);
        input(text).commitText("String b = 2;\n", 1);
        RunningApp.await(activity, () -> problems(text).size() == 2);
        List<String> messages = problems(text).stream().map(p -> p.message).sorted().toList();
        assertEquals(2, messages.size());
        assertTrue(messages.get(0), messages.get(0).contains("Type mismatch"));
        assertTrue(messages.get(1), messages.get(1).contains("x cannot be resolved"));
    }

    /** A problem over several lines (ecj prints all its lines above the carets) is marked over all of them. */
    @Test
    public void aProblemOverSeveralLinesIsMarked() throws Exception {
        AppActivity activity = RunningApp.start();
        EditableText text = typedBeforeStatement(activity, "if (false) {\nreturn;\n}\n");
        RunningApp.await(activity, () -> !problems(text).isEmpty());
        List<ProblemSpan> found = problems(text);
        assertEquals(1, found.size());
        assertEquals(ProblemType.WARNING, found.get(0).type);
        assertEquals("Dead code", found.get(0).message);
        int block = text.toString().indexOf("if (false) {") + "if (false) ".length();
        assertEquals(block, text.getSpanStart(found.get(0)));
        assertEquals(text.toString().indexOf("}", block) + 1, text.getSpanEnd(found.get(0)));
    }

    /** ecj's report on a line of many errors outgrows the pipe; it is read in full and marked. */
    @Test
    public void aLongReportIsReadAndMarked() throws Exception {
        AppActivity activity = RunningApp.start();
        EditableText text = typedBeforeStatement(activity, "int a = x" + " + x".repeat(149) + ";\n");
        RunningApp.await(activity, () -> problems(text).size() == 100);
        // ecj stops at 100 problems, whose report here is over 100 KB.
        assertEquals(100, problems(text).size());
    }

    /** The same in a project (a folder with src), where ecj also gets the project's src folder. */
    @Test(timeout = 60000)
    public void aLongReportInAProjectIsRead() throws Exception {
        AppActivity activity = RunningApp.start();
        File main = new File(Files.createTempDirectory("project").toFile(), "src/Main.java");
        main.getParentFile().mkdirs();
        String code = "class Main { int a = x" + " + x".repeat(149) + "; }";
        assertEquals(100, new JavaAnalyzer(RunningApp.opener(activity), main).parseProblems(code).size());
    }
}
