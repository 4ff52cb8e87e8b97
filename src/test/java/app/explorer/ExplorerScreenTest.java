/*
 * Two ways of driving the file explorer are tested. The first builds an ExplorerState over a
 * temporary folder and composes Explorer by itself in a bare activity, recording the names of
 * opened files through the state's callback. The second starts the whole app and walks the file
 * manager over external storage. Both read the printed Compose tree and wait until it shows the
 * expected text, because rows appear only after loading.
 */
package app.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;
import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.filemanager.NormalMode;
import app.filemanager.SortField;
import app.filemanager.SortOrder;
import app.selection.ListMode;
import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import compose.ComposeSetup;
import fs.FileNodes;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The file explorer screen lists a folder's rows; a click opens a sub-folder or a file, a tap on its trail a folder above. */
@RunWith(RobolectricTestRunner.class)
public class ExplorerScreenTest {
    /**
     * Each test gets a fresh folder, removed afterwards, so the files it creates never reach
     * another test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The rows load in the screen's coroutine: prints the screen until it shows what is expected. */
    private static String await(Object host, Predicate<String> shown) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, so about five seconds. It returns the last tree
        // even if the predicate never held, and callers assert on that tree so its text appears in
        // a failure.
        String tree = ComposeSetup.print(host);
        for (int i = 0; i < 100 && !shown.test(tree); i++) {
            // Runs the work queued on Robolectric's main looper; without it, posted updates would
            // not reach the printed tree.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            tree = ComposeSetup.print(host);
        }
        return tree;
    }

    @Test
    public void listsRowsAndOpensSubFolder() throws Exception {
        File root = folder.getRoot();
        new File(root, "src/main").mkdirs();
        Files.writeString(new File(root, "src/main/App.java").toPath(), "class App {}");
        Files.writeString(new File(root, "README.md").toPath(), "# readme");
        Files.writeString(new File(root, ".hidden").toPath(), "");
        List<String> opened = new ArrayList<>();
        // The third argument is called for each opened file node; recording its name lets the test
        // see that a file click reached it.
        ExplorerState state = new ExplorerState(NormalMode.INSTANCE, FileNodes.fromFile(root), node -> {
            opened.add(node.getName());
            return kotlin.Unit.INSTANCE;
        });
        // Returns true for any node it is given.
        functions.Function1 all = new functions.Function1() {
            @Override
            public Object invoke(Object node) {
                return Boolean.TRUE;
            }
        };
        // Under this configuration the checks below expect the dot-named file to be left out and
        // the folder src to come before README.md.
        FileConfiguration config = new FileConfiguration(ListMode.LIST, List.of(), SortField.NAME, SortOrder.ASCENDING, false, all, false, false);
        // An activity holds the screen, as on a device: its Back handler registers with the activity's dispatcher.
        Object host = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        ComposeSetup.setContent(host, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            ButtonKt.Explorer(state, config, null, (R.q_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });

        String tree = await(host, t -> t.contains("README.md"));
        // The index is above 0 only if src is printed, and it must come before README.md even
        // though "README.md" sorts first by name ('R' comes before 's'), so the folder is listed
        // ahead of the file.
        assertTrue(tree, tree.indexOf("Text \"src\"") > 0 && tree.indexOf("Text \"src\"") < tree.indexOf("Text \"README.md\""));
        assertFalse(tree, tree.contains(".hidden"));

        ComposeSetup.click(host, "src");
        tree = await(host, t -> t.contains("Text \"main\""));
        // Entering src replaces the root's rows instead of adding to them.
        assertFalse(tree, tree.contains("README.md"));

        ComposeSetup.click(host, "main");
        await(host, t -> t.contains("App.java"));
        ComposeSetup.click(host, "App.java");
        // Waits, with the same bound as await, until the callback has recorded a name.
        for (int i = 0; i < 100 && opened.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Only App.java reached the callback; the clicks on src and main changed the shown folder
        // instead.
        assertEquals(List.of("App.java"), opened);
    }

    /** Above the rows, the shown folder's trail from the storage: a tap on a folder of it opens that folder. */
    @Test
    public void trailShowsTheFoldersAndATapOpensOne() throws Exception {
        AppActivity activity = RunningApp.start();
        File storage = android.os.Environment.getExternalStorageDirectory();
        // mkdirs creates cellar together with racks inside it.
        new File(storage, "cellar/racks").mkdirs();
        Files.writeString(new File(storage, "cellar/wine.txt").toPath(), "red");
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("cellar"));
        ComposeSetup.click(activity, "cellar");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("racks"));
        ComposeSetup.click(activity, "racks");
        // racks is empty, so wine.txt disappearing means racks is now shown.
        RunningApp.await(activity, () -> !ComposeSetup.print(activity).contains("wine.txt"));
        LayoutNode trail = RunningApp.first(ComposeSetup.composition(activity).tree(), "LazyRow");
        assertTrue(ComposeSetup.print(activity), trail != null && trail.print().contains("Text \"cellar\"") && trail.print().contains("Text \"racks\""));

        // Inside racks, the only visible "cellar" is the one in the trail.
        ComposeSetup.click(activity, "cellar");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("wine.txt"));
        String tree = ComposeSetup.print(activity);
        assertTrue(tree, tree.contains("Text \"wine.txt\"") && tree.contains("Text \"racks\""));
        // After going up, the trail ends at cellar, while racks is listed among the rows.
        assertFalse(tree, RunningApp.first(ComposeSetup.composition(activity).tree(), "LazyRow").print().contains("racks"));
    }
}
