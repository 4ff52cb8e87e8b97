package com.daltalin.util.terminal;

import android.os.Handler;
import android.os.Looper;

import com.daltalin.terminal.UpdateCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * A terminal session: the byte streams to and from a process, and the screen its output is drawn
 * on. Output is read and put on the screen on a reader thread; the update callback and the exit
 * listener run on the main thread.
 */
public class TermSession {
    /**
     * Told once the session's process has ended.
     */
    public interface OnProcessExitListener {
        void onProcessExit();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TerminalScreen screen = new TerminalScreen(80, 24);
    private InputStream termIn;
    private OutputStream termOut;
    private Thread reader;
    private CharsetDecoder decoder;
    private boolean utf8Mode;
    private volatile boolean running = true;
    private volatile UpdateCallback updateCallback;
    private OnProcessExitListener exitListener;

    protected TermSession() {
        // UTF-8, as the views set it: the initial input is written before the session's view exists.
        setDefaultUTF8Mode(true);
    }

    protected void setTermIn(InputStream in) {
        this.termIn = in;
    }

    protected void setTermOut(OutputStream out) {
        this.termOut = out;
    }

    /**
     * Starts reading the process output onto the screen; called on the view's first size, so the
     * output is laid out at the view's width.
     */
    private void startReading() {
        reader = new Thread(this::readOutput, "Terminal reader");
        reader.setDaemon(true);
        reader.start();
    }

    private void readOutput() {
        byte[] buffer = new byte[4096];
        ByteBuffer bytes = ByteBuffer.allocate(8192);
        CharBuffer chars = CharBuffer.allocate(8192);
        try {
            int read;
            while ((read = termIn.read(buffer)) >= 0) {
                bytes.put(buffer, 0, read);
                bytes.flip();
                synchronized (this) {
                    decoder.decode(bytes, chars, false);
                }
                // An incomplete UTF-8 sequence stays in the buffer until its remaining bytes come.
                bytes.compact();
                chars.flip();
                synchronized (screen) {
                    screen.append(chars);
                }
                chars.clear();
                notifyUpdate();
            }
        } catch (IOException e) {
            // The pseudo-terminal reports an error once the process side has closed; the output
            // is over either way.
        }
        try {
            termIn.close();
        } catch (IOException e) {
            // Already closed by finish.
        }
    }

    private void notifyUpdate() {
        mainHandler.post(() -> {
            UpdateCallback callback = updateCallback;
            if (callback != null) {
                callback.onUpdate();
            }
        });
    }

    /**
     * Sets how process output is decoded: UTF-8, or else one char per byte.
     */
    public void setDefaultUTF8Mode(boolean utf8Mode) {
        CharsetDecoder newDecoder = (utf8Mode ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1).newDecoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE);
        synchronized (this) {
            this.utf8Mode = utf8Mode;
            this.decoder = newDecoder;
        }
    }

    public boolean getUTF8Mode() {
        return utf8Mode;
    }

    /**
     * Sends text to the process as if typed, encoded as the session's mode says.
     */
    public void write(String data) {
        byte[] bytes = data.getBytes(utf8Mode ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
        write(bytes, 0, bytes.length);
    }

    public void write(byte[] data, int offset, int count) {
        if (!running || termOut == null) {
            return;
        }
        try {
            synchronized (termOut) {
                termOut.write(data, offset, count);
                termOut.flush();
            }
        } catch (IOException e) {
            // The process has gone; its exit is reported by the exit listener.
        }
    }

    public void setOnProcessExitListener(OnProcessExitListener listener) {
        this.exitListener = listener;
    }

    public void setUpdateCallback(UpdateCallback callback) {
        this.updateCallback = callback;
    }

    /**
     * Called from any thread when the process has ended; tells the listener on the main thread.
     */
    protected void onProcessExit() {
        running = false;
        mainHandler.post(() -> {
            OnProcessExitListener listener = exitListener;
            if (listener != null) {
                listener.onProcessExit();
            }
        });
    }

    /**
     * Gives the terminal a new size in characters; width and height are in pixels.
     */
    public void updateSize(int columns, int rows, int width, int height) {
        synchronized (screen) {
            screen.resize(columns, rows);
        }
        if (reader == null) {
            startReading();
        }
        notifyUpdate();
    }

    /**
     * The screen; readers hold its lock while they read it.
     */
    TerminalScreen getScreen() {
        return screen;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Ends the session: no more input is sent and the streams are closed.
     */
    public void finish() {
        running = false;
        try {
            if (termOut != null) {
                termOut.close();
            }
            if (termIn != null) {
                termIn.close();
            }
        } catch (IOException e) {
            // Already closed.
        }
    }
}
