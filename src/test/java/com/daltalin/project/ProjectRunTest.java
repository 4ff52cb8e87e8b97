package com.daltalin.project;

import static com.daltalin.app.RunningApp.first;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.quaderen.JavaIndexer;
import app.terminal.ui.ActiveState;
import app.terminal.ui.ConfiguredState;
import app.terminal.ui.SessionState;
import app.ui2.NodeTree;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.console.ConsoleWindow;
import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;

import compose.ComposeSetup;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Run of a project the templates made: the project opens with its main class in the editor, and the
 * editor's Run hands the console the command of the project's builder (the Java builder for a Java
 * project, the Android builder for a file under an Android project's manifest and src).
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectRunTest {
    private final Context host = RuntimeEnvironment.getApplication();

    private static String command(SessionState state) {
        return state instanceof ConfiguredState configured ? configured.config.settings : ((ActiveState) state).getConfig().settings;
    }

    /**
     * Makes a project with the template service of that kind (its New project entry, the fields
     * typed in), runs the opened file with the editor's Run and returns the console's command.
     */
    private String makeAndRun(int kind, String file, int[] fields, String... values) throws Exception {
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        JavaIndexer templates = null;
        for (BaseScreen service : opener.serviceManager.services) {
            if (service instanceof JavaIndexer indexer && indexer.kind == kind) {
                templates = indexer;
            }
        }
        JavaIndexer menu = templates;
        NodeTree tree = new NodeTree(s7.g_2.B, new c0.q_2());
        ComposeSetup.setContent(host, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            menu.menu(tree, (R.q_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        ComposeSetup.click(host, host.getString(2131886195));
        for (int i = 0; i < fields.length; i++) {
            ComposeSetup.invoke(host, host.getString(fields[i]), "onValueChange", values[i]);
        }
        first(first(ComposeSetup.composition(host).tree(), "confirmButton"), "Button").invoke("onClick");
        RunningApp.await(activity, () -> RunningApp.opener(activity) != null && RunningApp.opener(activity) != opener);
        FileOpener project = RunningApp.opener(activity);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("contentDescription=Run"));
        ComposeSetup.click(activity, "Run");
        RunningApp.await(activity, () -> !project.windowManager.getWindows(ConsoleWindow.class).isEmpty());
        ConsoleWindow console = (ConsoleWindow) project.windowManager.getWindows(ConsoleWindow.class).get(0);
        assertEquals(new File(opener.getCurrentDirectory(), file), new File(command(console.getState()).replaceAll(".* ", "")));
        return command(console.getState());
    }

    @Test
    public void javaProjectRunsWithTheJavaBuilder() throws Exception {
        String command = makeAndRun(2, "Hello/src/demo/app/Main.java", new int[] {2131886395, 2131886403}, "Hello", "demo.app");
        assertEquals("exec consolerun javabuilder -r ", command.substring(0, command.lastIndexOf(' ') + 1));
    }

    @Test
    public void androidProjectRunsWithTheAndroidBuilder() throws Exception {
        String command = makeAndRun(1, "Demo/src/org/demo/MainActivity.java", new int[] {2131886406, 2131886378, 2131886403},
                "Demo", "Demo App", "org.demo");
        assertEquals("exec consolerun androidbuilder -i ", command.substring(0, command.lastIndexOf(' ') + 1));
    }
}
