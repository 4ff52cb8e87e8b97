// Stand-in for kotlinx.coroutines.Dispatchers under the name the decompiled code uses: a is Default, b is IO.
package x7;

import kotlinx.coroutines.Dispatchers;

public final class I_2 {
    public static final u_2 a = new u_2(Dispatchers.getDefault());
    public static final u_2 b = new u_2(Dispatchers.getIO());

    private I_2() {
    }
}
