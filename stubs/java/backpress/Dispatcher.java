// Stand-in for androidx.activity.OnBackPressedDispatcher (an AAR, not served) under the name the decompiled code uses:
// a back press goes to the last added callback that is enabled.
package backpress;

import java.util.ArrayDeque;

public class Dispatcher {
    private final ArrayDeque<backhandler.BackCallback> callbacks = new ArrayDeque<>();

    /** addCallback(owner, callback); the stand-in does not follow the owner's lifecycle. */
    public void addCallback(androidx.lifecycle.LifecycleOwner owner, backhandler.BackCallback callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    /** onBackPressed(): the last added enabled callback takes the press; false when none is enabled. */
    public boolean onBackPressed() {
        for (java.util.Iterator<backhandler.BackCallback> last = callbacks.descendingIterator(); last.hasNext();) {
            backhandler.BackCallback callback = last.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }

    void remove(backhandler.BackCallback callback) {
        callbacks.remove(callback);
    }

    /** Lets BackCallback.remove reach the package-private remove. */
    public static void removeCallback(Dispatcher dispatcher, backhandler.BackCallback callback) {
        dispatcher.remove(callback);
    }
}
