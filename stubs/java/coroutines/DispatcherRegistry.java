// Stand-in for kotlinx.coroutines.Dispatchers under the name the decompiled code uses: background is
// Dispatchers.Default (through x7.I_2).
package coroutines;

public final class DispatcherRegistry {
    public static final x7.u_2 background = x7.I_2.a;

    private DispatcherRegistry() {
    }
}
