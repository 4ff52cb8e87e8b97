// Stand-in for kotlin.ranges.IntRange / IntProgression (a kotlin.ranges.IntProgression) under the name the decompiled code uses.
package app.ranges;

public class IntProgression extends kotlin.ranges.IntProgression {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
