// Stand-in for kotlin.ranges.IntRange / IntProgression (a kotlin.ranges.IntProgression) under the name the decompiled code uses.
package app.ranges;

public class IntProgression extends kotlin.ranges.IntProgression {
    /** The ends and the step as kotlin's IntProgression holds them (last is the last value reached). */
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        super(first, last, step);
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }
}
