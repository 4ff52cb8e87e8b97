package com.daltalin.util.terminal;

import android.os.ParcelFileDescriptor;

import com.daltalin.terminal.TermUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * A session whose process runs on a pseudo-terminal: the master side is opened here, the
 * subprocess is started on the slave side by the native "terminal" library, and a watcher thread
 * reports its exit.
 */
public class ShellTermSession extends TermSession {
    private static final int SIGHUP = 1;
    private static final int SIGKILL = 9;

    private final ParcelFileDescriptor termFd;
    private final int processId;
    private String initialCommand;

    /**
     * Starts command with arguments in directory. environment, when given, is the whole
     * environment of the process; initialCommand, when not empty, is typed in followed by Enter.
     */
    public ShellTermSession(File directory, String command, String[] arguments, Map<String, String> environment,
            String initialCommand) throws IOException {
        super();
        this.termFd = ParcelFileDescriptor.open(new File("/dev/ptmx"), ParcelFileDescriptor.MODE_READ_WRITE);
        this.processId = TermUtils.createSubprocess(termFd, command, directory != null ? directory.getPath() : null,
                arguments, environment != null ? toEnvironment(environment) : null);
        setTermOut(new ParcelFileDescriptor.AutoCloseOutputStream(termFd));
        setTermIn(new ParcelFileDescriptor.AutoCloseInputStream(termFd));
        this.initialCommand = initialCommand;

        Thread watcher = new Thread(() -> {
            TermUtils.waitFor(processId);
            onProcessExit();
        }, "Process watcher");
        watcher.setDaemon(true);
        watcher.start();
    }

    /**
     * NAME=value strings; the terminal type is added when the map has none, naming the VT100
     * subset that the screen understands.
     */
    private static String[] toEnvironment(Map<String, String> environment) {
        String[] result = new String[environment.size() + (environment.containsKey("TERM") ? 0 : 1)];
        int i = 0;
        for (Map.Entry<String, String> entry : environment.entrySet()) {
            result[i++] = entry.getKey() + '=' + entry.getValue();
        }
        if (i < result.length) {
            result[i] = "TERM=vt100";
        }
        return result;
    }

    @Override
    public void setDefaultUTF8Mode(boolean utf8Mode) {
        super.setDefaultUTF8Mode(utf8Mode);
        // The superclass constructor calls this before the descriptor exists.
        if (termFd != null && isRunning()) {
            TermUtils.setPtyUTF8ModeInternal(termFd.getFd(), utf8Mode);
        }
    }

    @Override
    public void updateSize(int columns, int rows, int width, int height) {
        if (isRunning()) {
            try {
                TermUtils.setPtyWindowSizeInternal(termFd.getFd(), rows, columns, width, height);
            } catch (IllegalStateException e) {
                // The reader closes the descriptor when the output ends, before the watcher reports the exit.
            }
        }
        super.updateSize(columns, rows, width, height);
        // The initial command is typed in on the view's first size, once the output is read at its width.
        if (initialCommand != null && !initialCommand.isEmpty()) {
            write(initialCommand + '\r');
        }
        initialCommand = null;
    }

    /**
     * Kills the process group without closing the pseudo-terminal, so the output stays readable;
     * the watcher then reports the exit.
     */
    public void killProcess() {
        TermUtils.sendSignal(-processId, SIGKILL);
    }

    /**
     * Hangs up the process group, as closing a terminal does, and closes the pseudo-terminal.
     */
    @Override
    public void finish() {
        TermUtils.sendSignal(-processId, SIGHUP);
        super.finish();
        try {
            termFd.close();
        } catch (IOException e) {
            // Already closed with the streams.
        }
    }
}
