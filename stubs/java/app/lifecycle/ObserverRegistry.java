// Stand-in for androidx.lifecycle.Lifecycle under the name the decompiled code uses; wraps the served Lifecycle (as
// O.s_2 does under its other name): removeObserver removes an observer.
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

public final class ObserverRegistry {
    public final Lifecycle lifecycle;

    public ObserverRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void removeObserver(Observer observer) {
        lifecycle.removeObserver(observer);
    }
}
