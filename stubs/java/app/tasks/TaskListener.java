// Stand-in for a library listener holding a pending task under its lock (the merged dispatch runnable's kind 24 cancels
// it), under the name the decompiled code uses.
package app.tasks;

public class TaskListener {
    public final Object lock = new Object();
    public PendingTask pending;
}
