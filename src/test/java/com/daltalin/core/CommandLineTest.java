/*
 * Tests the command-line Client, run as its own JVM with only the environment the running session
 * builds for its terminal. The open command must make the app show the file in an editor, and
 * contenturi must print a FileProvider URI. Wrong commands, a missing argument and a wrong
 * password must each leave standard output empty and write their message to the error stream.
 */
package com.daltalin.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Environment;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.editor.EditorWindow;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Programs in the terminal reach the running app through the Client (a JVM of its own here) with the
 * environment the program builds for its terminal: open and contenturi, and their errors.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandLineTest {
    /** Runs the Client with the environment and arguments; answers its exit status, output and error output. */
    private static String[] client(Map<String, String> environment, String... args) throws Exception {
        // Four slots come before the arguments: the java launcher, -cp, the test's class path and
        // the Client's main class.
        String[] command = new String[args.length + 4];
        command[0] = System.getProperty("java.home") + "/bin/java";
        command[1] = "-cp";
        command[2] = System.getProperty("java.class.path");
        command[3] = "com.daltalin.core.Client";
        System.arraycopy(args, 0, command, 4, args.length);
        ProcessBuilder builder = new ProcessBuilder(command);
        // Clearing first keeps the test JVM's own variables away from the Client, so it sees only
        // the terminal's environment.
        builder.environment().clear();
        builder.environment().putAll(environment);
        // Output goes to temporary files, so nothing has to be read from pipes while the Client
        // runs.
        File out = File.createTempFile("client", ".out");
        File err = File.createTempFile("client", ".err");
        // The Client's input stays open, as a terminal's does.
        Process process = builder.redirectOutput(out).redirectError(err).start();
        // A Client that never ends is killed after 60 s and fails the test with the command it was
        // given.
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new AssertionError("the client did not end: " + String.join(" ", args));
        }
        // Index 0 holds the exit status as text, 1 the standard output and 2 the error output.
        return new String[] {String.valueOf(process.exitValue()), Files.readString(out.toPath()), Files.readString(err.toPath())};
    }

    private static Map<String, String> terminalEnvironment(FileOpener opener) {
        return opener.processRunner.buildEnvironment(opener);
    }

    @Test
    public void opensAFileInTheEditorAndPrintsTheContentUriOfAnother() throws Exception {
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        File notes = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        Files.writeString(notes.toPath(), "from the command line\n");
        File other = new File(Environment.getExternalStorageDirectory(), "other.txt");
        Files.writeString(other.toPath(), "other\n");

        String[] open = client(terminalEnvironment(opener), "open", notes.getPath());
        assertEquals("0", open[0]);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("AndroidView \"from the command line\\n"));
        assertTrue(ComposeSetup.print(activity), ComposeSetup.print(activity).contains("AndroidView \"from the command line\\n"));
        // The file counts as shown if any editor window's uri equals the file's URI.
        boolean shown = false;
        for (Object window : opener.windowManager.getWindows(EditorWindow.class)) {
            shown |= ((EditorWindow) window).uri.equals(Uri.fromFile(notes));
        }
        assertTrue(shown);

        String[] uri = client(terminalEnvironment(opener), "contenturi", other.getPath());
        // The whole output must equal the URI, with no newline after it: authority package name
        // plus .FileProvider, then external and the file name.
        assertEquals("content://" + activity.getPackageName() + ".FileProvider/external/other.txt", uri[1]);
    }

    @Test
    public void reportsErrorsOnTheErrorStreamAndEndsOnAWrongPassword() throws Exception {
        AppActivity activity = RunningApp.start();
        Map<String, String> environment = terminalEnvironment(RunningApp.opener(activity));

        // An unknown command writes nothing to standard output, only its message to the error
        // stream.
        String[] unknown = client(environment, "frobnicate", "x");
        assertEquals("", unknown[1]);
        assertTrue(unknown[2], unknown[2].contains("Unknown command frobnicate\n"));
        String[] missing = client(environment, "open");
        assertTrue(missing[2], missing[2].contains("Single file argument expected\n"));

        // The map buildEnvironment returned is changed in place, so only the password differs from
        // the environment used above.
        environment.put("APP_PASSWORD", "wrong");
        String[] wrong = client(environment, "contenturi", "x");
        assertEquals("", wrong[1]);
        assertTrue(wrong[2], wrong[2].contains("Wrong password\n"));
    }
}
