// Stand-in for a library holder of a per-thread flag (a ThreadLocal the merged dispatch runnable's kind 19 sets on the
// thread it runs on) under the name the decompiled code uses.
package app.holder2;

public class ThreadFlag {
    public final Object flag = new ThreadLocal<Boolean>();
}
