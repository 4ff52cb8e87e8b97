// Stand-in for androidx.core.text.PrecomputedTextCompat.Params under the name the decompiled code uses (androidx.core
// is served as an AAR only): the paint, direction and line-break settings text is measured with.
package metrics;

public class TextMetricsParams {
    public final android.text.TextPaint paint;
    public final android.text.TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final android.text.PrecomputedText.Params wrapped;

    public TextMetricsParams(android.text.PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
        this.wrapped = params;
    }

    public TextMetricsParams(android.text.TextPaint paint, android.text.TextDirectionHeuristic textDirection, int breakStrategy,
            int hyphenationFrequency) {
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
        this.wrapped = null;
    }
}
