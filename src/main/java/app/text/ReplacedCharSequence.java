/*
 * A CharSequence that shows a source with its range [replaceStart, suffixStart) replaced by
 * replacement[replacementStart, replacementEnd). Characters are mapped on demand in charAt instead
 * of being copied into a new buffer. subSequence and toString both build real Strings, the first
 * through charAt and the second by joining the three pieces directly.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

public final class ReplacedCharSequence implements CharSequence {
    /**
     * End of the replaced part in result coordinates. charAt needs it to equal replaceStart +
     * (replacementEnd - replacementStart), for example 5 when three characters are inserted at 2;
     * toString does not use it.
     */
    public final int replaceEnd;
    public final int replaceStart;
    public final CharSequence replacement;
    public final int replacementEnd;
    public final int replacementStart;
    public final CharSequence source;
    /**
     * Source offset where the kept suffix begins, which is the end of the replaced source range.
     */
    public final int suffixStart;
    public final int totalLength;

    public ReplacedCharSequence(CharSequence sourceText, int sourceEnd, int replaceStart, int replacementEnd, int replacementStart, int sourceReplacementEnd, CharSequence replacement) {
        this.source = sourceText;
        this.suffixStart = sourceEnd;
        this.replaceStart = replaceStart;
        this.replacementEnd = replacementEnd;
        this.replacementStart = replacementStart;
        this.replaceEnd = sourceReplacementEnd;
        this.replacement = replacement;
        // Example: source "abcdef" with [2,4) replaced by all of "XYZ" gives 6 - 2 + 3 = 7, for
        // "abXYZef".
        this.totalLength = (sourceText.length() - (sourceEnd - replaceStart)) + (replacementEnd - replacementStart);
    }

    @Override
    public final char charAt(int index) {
        CharSequence sequence = this.source;
        int destIndex = this.replaceStart;
        if (index >= destIndex && index < this.replaceEnd) {
            sequence = this.replacement;
            // Inside the replacement: in the example, index 3 maps to replacement 1, 'Y'.
            index = (index - destIndex) + this.replacementStart;
        } else if (index >= this.replaceEnd) {
            // Past the replacement this simplifies to index - replaceEnd + suffixStart: in the
            // example, index 5 maps to source 4, 'e'. Indexes below replaceStart read the source
            // unchanged.
            index = ((index - (this.replaceEnd - destIndex)) + this.suffixStart) - destIndex;
        }
        return sequence.charAt(index);
    }

    @Override
    public final int length() {
        return this.totalLength;
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        // Returns a plain String copied through charAt, not another view; an empty or reversed
        // range gives "".
        StringBuilder sb = new StringBuilder();
        while (startIndex < endIndex) {
            sb.append(charAt(startIndex));
            startIndex++;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    @Override
    public final String toString() {
        String sb = new StringBuilder().append(this.source.subSequence(0, this.replaceStart)).append(this.replacement.subSequence(this.replacementStart, this.replacementEnd)).append(this.source.subSequence(this.suffixStart, this.source.length())).toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
