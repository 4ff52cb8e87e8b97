// Stand-in for kotlinx.coroutines.sync.Mutex under the name the decompiled code uses (see F7.a_2).
package sync;

public interface Mutex extends F7.a_2 {
}
