// Stand-in for androidx.lifecycle.Lifecycle under the name the decompiled code uses; wraps the served Lifecycle:
// n() is getCurrentState, k/o add and remove an observer.
package O;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.u_2;

public final class s_2 {
    public final Lifecycle lifecycle;

    public s_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public Lifecycle.State n() {
        return lifecycle.getCurrentState();
    }

    public void k(u_2 observer) {
        lifecycle.addObserver(observer);
    }

    public void o(u_2 observer) {
        lifecycle.removeObserver(observer);
    }
}
