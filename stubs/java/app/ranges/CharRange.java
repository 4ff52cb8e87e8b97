// Stand-in for kotlin.ranges.CharRange (final in the library; a kotlin.ranges.CharProgression) under the name the decompiled code uses.
package app.ranges;

public class CharRange extends kotlin.ranges.CharProgression {
    public CharRange(char first, char last) {
        super(first, last, 1);
    }
}
