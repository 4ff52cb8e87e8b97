// Stand-in for kotlinx.coroutines.sync.MutexImpl (the type of Mutex()) under the name the decompiled code
// uses (see F7.a_2).
package app.sync;

public interface SemaphoreLock extends sync.SemaphoreLock {
}
