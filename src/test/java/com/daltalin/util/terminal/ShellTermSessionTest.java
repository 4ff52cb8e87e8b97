/*
 * Runs a real /bin/sh through ShellTermSession under Robolectric and reads its terminal screen
 * back as text. The test types a command and polls the screen until the answer shows. It then
 * types exit and polls until the exit listener fires, idling the main looper between checks. Both
 * waits are bounded rather than open-ended.
 */
package com.daltalin.util.terminal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellTermSessionTest {
    /**
     * Builds one string from every row, with trailing spaces trimmed so each row ends at its last
     * visible character.
     */
    private static String screenText(TermSession session) {
        TerminalScreen screen = session.getScreen();
        StringBuilder text = new StringBuilder();
        // Holds the screen's monitor for the whole read, so all rows are taken together against
        // any code that also synchronizes on the screen.
        synchronized (screen) {
            for (int row = 0; row < screen.getRows(); row++) {
                text.append(new String(screen.getLine(row)).replaceAll(" +$", "")).append('\n');
            }
        }
        return text.toString();
    }

    @Test
    public void shellAnswersEchoAndReportsItsExit() throws Exception {
        HashMap<String, String> environment = new HashMap<>(System.getenv());
        // A fixed prompt lets the answer pattern below allow for a "$ " in front of "hello".
        environment.put("PS1", "$ ");
        ShellTermSession session = new ShellTermSession(new File("/tmp"), "/bin/sh", new String[0], environment, "");
        AtomicBoolean exited = new AtomicBoolean();
        session.setOnProcessExitListener(() -> exited.set(true));
        session.updateSize(60, 10, 600, 200);
        // The line ends in a carriage return, as a terminal's Enter key sends.
        session.write("echo hello\r");
        // The shell's answer is a line of its own, behind the prompt when the typed line was echoed
        // before the shell printed its first prompt.
        Pattern answer = Pattern.compile("(?m)^(\\$ )?hello$");
        String text = "";
        // Polls at most 400 times, 50 ms apart, so it gives up after about 20 seconds and lets the
        // assertion report the screen it last saw.
        for (int i = 0; i < 400 && !answer.matcher(text).find(); i++) {
            Thread.sleep(50);
            text = screenText(session);
        }
        assertTrue(text, answer.matcher(text).find());

        session.write("exit\r");
        // Each round idles the main looper, running any work queued on it that the exit report may
        // need.
        for (int i = 0; i < 400 && !exited.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(exited.get());
        assertTrue(!session.isRunning());
    }
}
