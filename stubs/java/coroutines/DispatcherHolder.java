// Stand-in for kotlinx.coroutines.Dispatchers under the name the decompiled code uses: io is Dispatchers.IO
// (through x7.I_2).
package coroutines;

public final class DispatcherHolder {
    public static final x7.u_2 io = x7.I_2.b;

    private DispatcherHolder() {
    }
}
