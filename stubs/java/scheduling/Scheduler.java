// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (the type of Dispatchers.Default) under the name
// the decompiled code uses: dispatching is handed to the library's default dispatcher.
package scheduling;

public class Scheduler extends coroutines.Dispatcher {
    public Scheduler() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
