package app.quaderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import app.index.ClassDatabase;
import app.index.MemberNode;
import app.support.CoroutineUtils;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.core.TerminalEnvironment;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Java module's index service (configured at start-up) reads the classes of the environment's
 * android.jar, which the program's setup installs from its tools archive on the first start, into
 * the class index, where their packages, classes and members are looked up.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassIndexTest {
    private static List<String> names(List<?> members) {
        List<String> names = new ArrayList<>();
        for (Object member : members) {
            names.add(((MemberNode) member).getName());
        }
        return names;
    }

    /** The index is a static of the program: an earlier test's start may have set it. */
    @Before
    public void forgetTheIndex() {
        CoroutineUtils.classDatabase = null;
    }

    @Test
    public void indexesThePlatformJarThatTheSetupInstalls() throws Exception {
        AppActivity activity = RunningApp.start();
        RunningApp.await(activity, () -> CoroutineUtils.classDatabase != null);
        ClassDatabase index = CoroutineUtils.classDatabase;
        assertTrue(names(index.getMembers(null)).contains("android"));
        assertTrue(names(index.getMembers("android.app")).contains("Activity"));
        assertTrue(names(index.getMembers("android.app.Activity")).containsAll(List.of("RESULT_OK", "finish")));
        assertTrue(index.hasClass("android.text.TextUtils"));
        assertFalse(index.hasClass("android.text.Missing"));
        // A class that the jar marks @Deprecated is indexed as deprecated.
        MemberNode clipboard = null;
        for (Object member : index.getMembers("android.text")) {
            if (((MemberNode) member).getName().equals("ClipboardManager")) {
                clipboard = (MemberNode) member;
            }
        }
        assertTrue(clipboard.isDeprecated());
        // The jar's date is kept, so the next start opens the index instead of building it again.
        File jar = new File(new TerminalEnvironment(RuntimeEnvironment.getApplication()).lib, "android.jar");
        assertEquals(jar.lastModified(), archive.ArchiveSearch.getPreferences(activity)
                .getLong("com.daltalin.lang.java.key.index_date", 0L));
    }

    /**
     * Info > Import in a Java file's editor writes the imports of the platform classes that the file names, and keeps
     * the file's imports whose class it uses, the index's or not, asking nothing for them.
     */
    @Test
    public void importWritesThePlatformClassesAndKeepsTheImportsInUse() throws Exception {
        AppActivity activity = RunningApp.start();
        RunningApp.await(activity, () -> CoroutineUtils.classDatabase != null);
        File file = new File(Environment.getExternalStorageDirectory(), "Shot.java");
        Files.writeString(file.toPath(), "import java.util.List;\nimport android.hardware.Camera;\n\npublic class Shot {\n"
                + "    List<String> names;\n    Camera camera;\n    TextView view;\n    Activity activity;\n    Intent intent;\n}\n");
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Text \"Shot.java\""));
        ComposeSetup.click(activity, "Shot.java");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("AndroidView \"import java.util.List;"));
        ComposeSetup.click(activity, "Info");
        ComposeSetup.click(activity, "Import");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("TextView;"));
        assertTrue(ComposeSetup.print(activity), ComposeSetup.print(activity).contains("AndroidView \"\\nimport android.app.Activity;\\n"
                + "import android.content.Intent;\\nimport android.hardware.Camera;\\nimport android.widget.TextView;\\n"
                + "import java.util.List;\\n\\npublic class Shot {"));
    }
}
