// Stand-in for androidx.lifecycle.LifecycleOwner under the name the decompiled code uses (one chain with
// androidx.lifecycle.v_2): getRegistry() is getLifecycle(), under the wrapper app.lifecycle.ObserverRegistry.
package app.navigation;

import app.lifecycle.ObserverRegistry;

public interface NavigationHost extends androidx.lifecycle.v_2 {
    default ObserverRegistry getRegistry() {
        return new ObserverRegistry(getLifecycle());
    }
}
