package app.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import app.terminal.ui.ActiveState;
import app.terminal.ui.ConfiguredState;
import app.terminal.ui.SessionState;
import app.terminal.ui.ShellConfig;
import app.terminal.ui.StoppedState;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.console.ConsoleWindow;
import com.daltalin.core.FileOpener;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The console: the first start builds and runs the sample in a console window (through the console
 * module's service, as the Java editor's Run does), which the screen then shows to its output; the
 * next command runs in the same window. Run of a Java file prints its output in the console; Stop
 * ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleRunTest {
    /** What the console runs, before its session opens and after. */
    private static ShellConfig config(SessionState state) {
        return state instanceof ConfiguredState configured ? configured.config : ((ActiveState) state).getConfig();
    }

    @Test
    public void theSampleRunsInTheConsole() throws Exception {
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        List<?> consoles = opener.windowManager.getWindows(ConsoleWindow.class);
        assertEquals(1, consoles.size());
        ConsoleWindow console = (ConsoleWindow) consoles.get(0);
        File sample = new File(opener.processRunner.home, "samples/Main.java");
        // The shell (this machine's, which the start configures) runs the command through the
        // environment's consolerun; the environment's bin comes first on the path.
        assertEquals("exec consolerun javabuilder -r " + sample.getPath(), config(console.getState()).settings);
        assertEquals(List.of("/bin/sh"), config(console.getState()).command);
        assertTrue(config(console.getState()).environment.get("PATH").startsWith(opener.processRunner.bin.getPath() + ":"));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Hello, World!\\n[exit code 0]\" view=TerminalView"));
        assertTrue(ComposeSetup.print(activity), ComposeSetup.print(activity).contains("Hello, World!\\n[exit code 0]\" view=TerminalView"));

        ((ConsoleSettingsPanel) opener.serviceManager.get(ConsoleSettingsPanel.class)).runCommand("ls", "-l");
        assertEquals(List.of(console), opener.windowManager.getWindows(ConsoleWindow.class));
        assertEquals("exec consolerun ls -l", config(console.getState()).settings);
    }

    @Test
    public void runOfAJavaFilePrintsItsOutputAndStopEndsIt() throws Exception {
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        // A name out of ASCII: the console's command line carries the path as typed.
        File file = new File(Environment.getExternalStorageDirectory(), "Slöw.java");
        Files.writeString(file.toPath(),
                "class Slöw {\n    public static void main(String[] args) throws Exception {\n"
                + "        System.out.println(\"sum \" + (17 * 3));\n        Thread.sleep(60000);\n"
                + "        System.out.println(\"woke\");\n    }\n}\n");
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Text \"Slöw.java\""));
        ComposeSetup.click(activity, "Slöw.java");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("contentDescription=Run"));
        ComposeSetup.click(activity, "Run");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("sum 51\" view=TerminalView"));
        assertTrue(ComposeSetup.print(activity), ComposeSetup.print(activity).contains("sum 51\" view=TerminalView"));
        // The command line, longer than the console's 29 columns, shows whole: wrapped at the console's width.
        assertTrue(ComposeSetup.print(activity).replace("\\n", "").contains("exec consolerun javabuilder -r " + file.getPath()));

        ConsoleWindow console = (ConsoleWindow) opener.windowManager.getWindows(ConsoleWindow.class).get(0);
        // The console menu: Stop, with the stop icon, kills the running program; Restart has the restart icon.
        ComposeSetup.click(activity, activity.getString(2131886178));
        assertTrue(Pattern.compile("Text \"Stop\"\\s+icon\\s+Icon icon=Filled.Stop\\s").matcher(ComposeSetup.print(activity)).find());
        assertTrue(Pattern.compile("Text \"Restart\"\\s+icon\\s+Icon icon=Filled.Refresh\\s").matcher(ComposeSetup.print(activity)).find());
        ComposeSetup.click(activity, "Stop");
        RunningApp.await(activity, () -> console.getState() instanceof StoppedState);
        assertTrue(console.getState() instanceof StoppedState);
        assertTrue(ComposeSetup.print(activity).contains("sum 51\" view=TerminalView"));
    }
}
