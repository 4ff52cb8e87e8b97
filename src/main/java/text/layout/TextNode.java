/*
 * Represents a span of a TextRenderer's text with its shaped TextImage, and maps between text
 * offsets and points. Offsets passed in and returned are TextIndex values that pack an offset with
 * an affinity. Each method makes an offset local by subtracting getStartOffset and turns it back
 * by adding it. The image's runs are walked in visual order: from x 0 rightward for a
 * left-to-right image, or from fitWidth leftward for a right-to-left one. The walk finds the run
 * that holds an offset or an x. An offset on a run boundary belongs to the earlier run, unless its
 * affinity is DOWNSTREAM and it is not at the end of the text.
 */
package text.layout;

import android.graphics.Paint;
import app.editor.input.EditorUtils;
import app.editor.input.TextImage;
import app.editor.input.TextRun;
import app.text.Affinity;
import app.text.BidiRuns;
import app.text.LineBreaksKt;
import app.text.TextIndex;
import app.text.paint.Coordinate;

public final class TextNode {
    /**
     * Shaped text for this node; text.length gives the node's length in chars.
     */
    public final TextImage layout;
    public final TextRenderer paragraph;
    /**
     * Offset relative to the paragraph start, so the node follows when the paragraph's start
     * moves.
     */
    public final int start;

    public TextNode(TextRenderer textRenderer, int i, int i2, Float f) {
        EditorContext renderContext = textRenderer.context;
        int i3 = 1;
        // i3 is min(1, i2 - i): 1 for a range of one or more chars and 0 for an empty range.
        if (i2 - i <= 1) {
            i3 = i2 - i;
        }
        // Bidi runs span whole lines, from the line start of i to the line end after max(i, i2 -
        // 1). Shaping thus sees the surrounding line while the image covers i to i2; for an empty
        // range, i itself is used.
        TextImage layoutText = renderContext.withLayout(new TextImageBuilder(new BidiRuns(textRenderer.getText(), LineBreaksKt.lineStartOf(i, textRenderer.getText()), LineBreaksKt.nextLineEnd(i2 - 1 < i ? i : i2 - 1, textRenderer.getText()), null), f, i3, textRenderer.getText(), i, i2, renderContext));
        this.paragraph = textRenderer;
        this.layout = layoutText;
        this.start = i - textRenderer.getStart();
    }

    public final int getEndOffset() {
        // The end is derived from the shaped text length rather than stored.
        return getStartOffset() + this.layout.text.length;
    }

    public final float getBaselineAt(int i) {
        int startOffset = getStartOffset();
        TextImage textImage = this.layout;
        // Shifts the absolute index to a node-local one and keeps its affinity; absolute 25 in a
        // node starting at 20 becomes local 5.
        int withAffinity = TextIndex.withAffinity(TextIndex.absolute(i) - startOffset, TextIndex.affinityOf(i));
        int absolute = TextIndex.absolute(withAffinity);
        // Local indexes from 0 through the text length, end included, are accepted; any other
        // index throws IllegalArgumentException.
        if (absolute >= 0 && absolute <= textImage.text.length) {
            for (TextRun textRun : textImage.runs) {
                // A run holds the index when start <= index <= end. At a run's end with DOWNSTREAM
                // affinity the next run is taken instead, except at the very end of the text.
                if (absolute > textRun.end || textRun.start > absolute || absolute == textRun.end && TextIndex.affinityOf(withAffinity) == Affinity.DOWNSTREAM && absolute < textImage.text.length) {
                    continue;
                }
                return textRun.height;
            }
            // Reached only when no run covers the index, for example when there are no runs.
            throw new AssertionError();
        }
        throw new IllegalArgumentException(("index " + TextIndex.toStringImpl(withAffinity) + " is out of range").toString());
    }

    public final Coordinate getPointForOffset(int i, float f) {
        int startOffset = getStartOffset();
        int withAffinity = TextIndex.withAffinity(TextIndex.absolute(i) - startOffset, TextIndex.affinityOf(i));
        TextImage textImage = this.layout;
        int absolute = TextIndex.absolute(withAffinity);
        if (absolute >= 0 && absolute <= textImage.text.length) {
            // maxX tracks the leading edge of the current run. For LTR images it starts at 0 and
            // grows by each run's width; for RTL images it starts at fitWidth and shrinks.
            boolean rtl = textImage.rtl;
            float fitWidth = textImage.fitWidth;
            float maxX = rtl ? fitWidth + 0.0f : 0.0f;
            for (TextRun textRun : textImage.runs) {
                float ascent = textImage.ascent;
                Coordinate runPoint;
                if (!rtl) {
                    float runEnd = textRun.width + maxX;
                    if (absolute > textRun.end || textRun.start > absolute || absolute == textRun.end && TextIndex.affinityOf(withAffinity) == Affinity.DOWNSTREAM && absolute < textImage.text.length) {
                        maxX += textRun.width;
                        continue;
                    }
                    Paint paint = textRun.paint;
                    // Within an LTR run the advance is added to the run's left edge; within an RTL
                    // run it is subtracted from the run's right edge, runEnd. The result is
                    // clamped to 0..fitWidth. Example: with runs 30 and 40 wide, an offset in the
                    // second LTR run with advance 12 gives x 42.
                    float x = kotlin.ranges.RangesKt.coerceIn(!textRun.isRtl
                            ? maxX + paint.getRunAdvance(textImage.text, textRun.start, textRun.end, textRun.contextStart, textRun.contextEnd, false, absolute)
                            : runEnd - paint.getRunAdvance(textImage.text, textRun.start, textRun.end, textRun.contextStart, textRun.contextEnd, true, absolute), 0.0f, fitWidth);
                    // y is the image ascent plus the run's metrics.top.
                    runPoint = new Coordinate(x, ascent + textRun.metrics.top);
                } else {
                    float runStart = maxX - textRun.width;
                    if (absolute > textRun.end || textRun.start > absolute || absolute == textRun.end && TextIndex.affinityOf(withAffinity) == Affinity.DOWNSTREAM && absolute < textImage.text.length) {
                        maxX = runStart;
                        continue;
                    }
                    Paint paint = textRun.paint;
                    float x = kotlin.ranges.RangesKt.coerceIn(!textRun.isRtl
                            ? runStart + paint.getRunAdvance(textImage.text, textRun.start, textRun.end, textRun.contextStart, textRun.contextEnd, false, absolute)
                            : maxX - paint.getRunAdvance(textImage.text, textRun.start, textRun.end, textRun.contextStart, textRun.contextEnd, true, absolute), 0.0f, fitWidth);
                    runPoint = new Coordinate(x, ascent + textRun.metrics.top);
                }
                float f4 = textImage.ascent;
                float f5 = runPoint.y;
                // f shifts x, and the sum is clamped to the paragraph's minX..maxX.
                float minX = runPoint.x + f;
                TextRenderer textRenderer = this.paragraph;
                // The ascent cancels, so y = top + maxHeight + metrics.top. With top 100,
                // maxHeight 20 and metrics.top -15, y is 105.
                return new Coordinate(kotlin.ranges.RangesKt.coerceIn(minX, textRenderer.getMinX(), textRenderer.getMaxX()), (this.paragraph.getTop() + this.paragraph.getMaxHeight()) - (f4 - f5));
            }
            throw new AssertionError();
        }
        throw new IllegalArgumentException(("index " + TextIndex.toStringImpl(withAffinity) + " is out of range").toString());
    }

    public final int getStartOffset() {
        return this.paragraph.getStart() + this.start;
    }

    public final String toString() {
        return "TextNode(start: " + getStartOffset() + ", end: " + getEndOffset() + ")";
    }

    public final int getOffsetForX(float f) {
        int startOffset = getStartOffset();
        TextImage textImage = this.layout;
        // x is clamped to 0..fitWidth. Both ends of each run's span are inclusive, so an x on a
        // boundary between runs goes to the run the walk reaches first.
        float clamp = kotlin.ranges.RangesKt.coerceIn(f, 0.0f, textImage.fitWidth);
        boolean rtl = textImage.rtl;
        float f2 = rtl ? 0.0f + textImage.fitWidth : 0.0f;
        for (TextRun textRun : textImage.runs) {
            Affinity affinity = Affinity.UPSTREAM;
            int findOffset;
            if (!rtl) {
                float f4 = f2 + textRun.width;
                if (!(f2 <= clamp) || !(clamp <= f4)) {
                    f2 = f4;
                    continue;
                }
                findOffset = EditorUtils.findOffset(textRun.paint, textImage.text, textRun.start, textRun.end, textRun.contextStart, textRun.contextEnd, textRun.isRtl, f2, f4, clamp);
                // Affinity is UPSTREAM only when the found offset is the run's end and differs
                // from its start; a hit at the run's start or inside it is DOWNSTREAM.
                if (findOffset == textRun.start || findOffset != textRun.end) {
                    affinity = Affinity.DOWNSTREAM;
                }
            } else {
                float f3 = f2 - textRun.width;
                if (!(f3 <= clamp) || !(clamp <= f2)) {
                    f2 = f3;
                    continue;
                }
                findOffset = EditorUtils.findOffset(textRun.paint, textImage.text, textRun.start, textRun.end, textRun.contextStart, textRun.contextEnd, textRun.isRtl, f3, f2, clamp);
                if (findOffset == textRun.start || findOffset != textRun.end) {
                    affinity = Affinity.DOWNSTREAM;
                }
            }
            int local = TextIndex.withAffinity(findOffset, affinity);
            // Adds the node start back and keeps the affinity: local 5 in a node starting at 20
            // returns absolute 25.
            return TextIndex.withAffinity(TextIndex.absolute(local) + startOffset, TextIndex.affinityOf(local));
        }
        // Reached only when no run spans the clamped x.
        throw new AssertionError();
    }
}
