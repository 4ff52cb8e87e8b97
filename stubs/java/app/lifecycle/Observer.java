// Stand-in for androidx.lifecycle.LifecycleObserver under the name the decompiled code uses; the work is done by the
// served androidx.lifecycle.LifecycleObserver.
package app.lifecycle;

public interface Observer extends androidx.lifecycle.LifecycleObserver {
}
