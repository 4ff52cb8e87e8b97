package tasks;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Runnable bodies of several callers in one class; kind selects the body. Kind 8 is the terminal
 * client's accept thread: it waits for the peer to connect back and keeps the socket in the ref.
 */
public final class SwitchRunnable implements Runnable {
    private final Object first;

    private final int kind;

    private final Object second;

    public SwitchRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                try {
                    ((ObjectRef) first).element = ((ServerSocket) second).accept();
                } catch (IOException e) {
                    // The ref stays empty; the client reports the missing socket after join.
                }
                return;
            default:
                throw new IllegalStateException("SwitchRunnable kind " + kind + " is not rebuilt");
        }
    }
}
