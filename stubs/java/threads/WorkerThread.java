// Stand-in for the Thread that kotlin.concurrent.thread(block) starts, under the name the decompiled code uses: run is the
// block's invoke.
package threads;

public final class WorkerThread extends Thread {
    private final kotlin.jvm.functions.Function0 block;

    public WorkerThread(int unused, kotlin.jvm.functions.Function0 block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
