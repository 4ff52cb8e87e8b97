// Stand-in for kotlinx.coroutines.sync.Mutex under the name the decompiled code uses. The other names the code
// gives a mutex (sync.Mutex, app.sync.Mutex, sync.SemaphoreLock, app.sync.SemaphoreLock) extend it; the
// instances come from sync.MutexFactory and hand the locking to the library's mutex.
package F7;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
