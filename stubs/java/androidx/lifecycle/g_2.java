// Stand-in for androidx.lifecycle.DefaultLifecycleObserver under the name the decompiled code uses. The
// short methods follow the interface's declaration order: b onCreate, g onStart, m onResume, d onPause,
// c onStop, i onDestroy; the real interface's methods hand each event to them, so a LifecycleRegistry
// delivers events to an implementation.
package androidx.lifecycle;

public interface g_2 extends DefaultLifecycleObserver {
    void b(LifecycleOwner owner);

    void g(LifecycleOwner owner);

    void m(LifecycleOwner owner);

    void d(LifecycleOwner owner);

    void c(LifecycleOwner owner);

    void i(LifecycleOwner owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        b(owner);
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        g(owner);
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        m(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        d(owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        c(owner);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        i(owner);
    }
}
