// Stand-in for kotlin.Pair (final in the library) under the name the decompiled code uses; holds the real Pair.
package R6;

import kotlin.Pair;

public final class f<A, B> {
    public final Pair<A, B> pair;

    public f(A first, B second) {
        this.pair = new Pair<>(first, second);
    }
}
