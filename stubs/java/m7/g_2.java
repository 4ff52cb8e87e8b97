// Stand-in for kotlin.ranges.IntRange (final in the library) under the name the decompiled code uses:
// a kotlin.ranges.IntProgression, with the first element also readable as field f.
package m7;

import kotlin.ranges.IntProgression;

public final class g_2 extends IntProgression {
    /** first */
    public final int f;

    public g_2(int first, int last, int step) {
        super(first, last, step);
        this.f = getFirst();
    }
}
