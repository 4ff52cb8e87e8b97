// Stand-in for a class of kotlinx.coroutines.sync (F7 is that package: F7.a_2 is its Mutex) under the name the
// decompiled code uses. Its one use is the type of a local that a suspended frame keeps
// (app.theme.GrammarRegistryContinuation), which does not tell which class of the package it is; it is taken as
// the mutex the frame holds and extends F7.a_2 (over the served kotlinx.coroutines.sync.Mutex).
package F7;

public interface d_2 extends a_2 {
}
