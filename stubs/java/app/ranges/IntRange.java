// Stand-in for kotlin.ranges.IntRange / IntProgression (a kotlin.ranges.IntProgression) under the name the decompiled code uses.
package app.ranges;

public class IntRange extends IntProgression {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
