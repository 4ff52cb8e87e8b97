// Stand-in for the measurement library's trigger task (Google Analytics for Firebase, not served) under the name the
// decompiled code uses: kind and registry; it sends nothing.
package app.measurement;

public final class TriggerTask implements Runnable {
    public final int kind;
    public TriggerRegistry registry;

    public TriggerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
