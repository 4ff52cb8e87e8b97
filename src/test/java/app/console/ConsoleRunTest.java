package app.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.terminal.ui.ActiveState;
import app.terminal.ui.ConfiguredState;
import app.terminal.ui.SessionState;
import app.terminal.ui.ShellConfig;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.console.ConsoleWindow;
import com.daltalin.core.FileOpener;

import compose.ComposeSetup;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The console: the first start builds and runs the sample in a console window (through the console
 * module's service, as the Java editor's Run does), which the screen then shows; the next command
 * runs in the same window.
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
        // The shell runs the command through the environment's consolerun; the environment's bin
        // comes first on the path. (The shell is the device's; this host has none there, so the
        // session stops once it is opened.)
        assertEquals("exec consolerun javabuilder -r " + sample.getPath(), config(console.getState()).settings);
        assertEquals(List.of("/system/bin/sh"), config(console.getState()).command);
        assertTrue(config(console.getState()).environment.get("PATH").startsWith(opener.processRunner.bin.getPath() + ":"));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("AndroidView view=TerminalView"));
        assertTrue(ComposeSetup.print(activity).contains("AndroidView view=TerminalView"));

        ((ConsoleSettingsPanel) opener.serviceManager.get(ConsoleSettingsPanel.class)).runCommand("ls", "-l");
        assertEquals(List.of(console), opener.windowManager.getWindows(ConsoleWindow.class));
        assertEquals("exec consolerun ls -l", config(console.getState()).settings);
    }
}
