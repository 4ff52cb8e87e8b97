package app.filemanager;

import static com.daltalin.app.RunningApp.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;

import app.selection.LoadingContinuationKt;
import app.selection.SearchState;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The file manager's search, from its overflow menu: the files under the shown folder whose names
 * match the pattern are listed in place of the folder's rows, once: a found file opens, and back in the
 * file manager the same results show.
 */
@RunWith(RobolectricTestRunner.class)
public class FileSearchTest {
    private static LayoutNode screen(AppActivity activity) {
        ComposeSetup.print(activity);
        return ComposeSetup.composition(activity).tree();
    }

    @Test
    public void findsFilesByNameUnderTheShownFolder() throws Exception {
        AppActivity activity = RunningApp.start();
        // The file manager shows the external cache's parent folder at first.
        File dir = activity.getExternalCacheDir();
        new File(dir, "src/main").mkdirs();
        Files.writeString(new File(dir, "src/main/App.java").toPath(), "class App {}");
        Files.writeString(new File(dir, "src/Util.java").toPath(), "class Util {}");
        Files.writeString(new File(dir, "README.md").toPath(), "# readme");
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains(dir.getName()));

        ComposeSetup.click(activity, "Info");
        ComposeSetup.click(activity, "Search");
        RunningApp.await(activity, () -> first(screen(activity), "AlertDialog") != null);
        // Plain text, not case sensitive (the dialog's defaults).
        ComposeSetup.invoke(activity, "Text", "onValueChange", ".JAVA");
        first(first(screen(activity), "confirmButton"), "Button").invoke("onClick");

        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("App.java"));
        String tree = ComposeSetup.print(activity);
        assertFalse(tree, tree.contains("AlertDialog"));
        LayoutNode results = first(screen(activity), "LazyColumn");
        String found = results.print();
        assertTrue(tree, found.contains("Text \"App.java\"") && found.contains("Text \"Util.java\""));
        assertFalse(found, found.contains("README.md") || found.contains(dir.getName()));
        assertEquals(found, 2, results.children.size());

        ComposeSetup.click(activity, "App.java");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("AndroidView \"class App {}\""));
        ComposeSetup.click(activity, "File manager");
        int[] polls = {0};
        RunningApp.await(activity, () -> ++polls[0] > 10);
        assertEquals(ComposeSetup.print(activity), 2, first(screen(activity), "LazyColumn").children.size());
    }

    /**
     * A search gathered twice at once, or again after a gathering was cancelled midway (which leaves
     * the files found so far), lists each file once.
     */
    @Test
    public void aSecondGatheringListsEachFileOnce() throws Exception {
        FileNode app = new FileNode(12, 0, "App.java", "/src/App.java", false);
        FileNode util = new FileNode(13, 0, "Util.java", "/src/Util.java", false);
        SearchState search = new SearchState(FlowKt.asFlow(new FileNode[] {app, util}));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            for (int i = 0; i < 2; i++) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (inner, c) -> LoadingContinuationKt.loading(search, c));
            }
            return Unit.INSTANCE;
        });
        assertEquals(search.results.toString(), 2, search.results.size());

        SearchState restarted = new SearchState(FlowKt.asFlow(new FileNode[] {app, util}));
        restarted.results.add(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LoadingContinuationKt.loading(restarted, continuation));
        assertEquals(restarted.results.toString(), 2, restarted.results.size());
    }
}
