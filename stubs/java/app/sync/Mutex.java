// Stand-in for kotlinx.coroutines.sync.Mutex under the name the decompiled code uses (see F7.a_2).
package app.sync;

public interface Mutex extends sync.Mutex {
}
