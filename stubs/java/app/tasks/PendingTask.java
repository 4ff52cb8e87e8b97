// Stand-in for a library task that a listener can cancel (the merged dispatch runnable's kind 24), under the name the
// decompiled code uses.
package app.tasks;

public interface PendingTask {
    void cancel();
}
