// Stand-in for kotlin.ranges.IntRange / IntProgression (a kotlin.ranges.IntProgression) under the name the decompiled code uses.
package app.ranges;

public class IntRange extends IntProgression {
    /** IntRange.EMPTY */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
