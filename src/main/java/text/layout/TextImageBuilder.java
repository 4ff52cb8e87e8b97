package text.layout;

import app.editor.input.TextImage;
import app.text.BidiRuns;
import app.text.SpannedSequence;
import app.text.TextDirection;
import app.text.paint.CharacterPaint;
import app.text.paint.TextConfig;
import app.text.paint.TextRun;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import text.span.StyleApplier;

/**
 * Lays out the range [start, end) of a text as one TextImage: the range is cut where spans begin
 * or end, and each piece is drawn in the engine's character paint as changed by the style spans
 * over it. The paragraph direction comes from the bidi runs of the lines around the range.
 */
public final class TextImageBuilder implements Function0<TextImage> {
    public final BidiRuns bidi;
    public final Float maxWidth;
    public final int minLength;
    public final SpannedSequence text;
    public final int start;
    public final int end;
    public final EditorContext context;

    public TextImageBuilder(BidiRuns bidi, Float maxWidth, int minLength, SpannedSequence text, int start, int end, EditorContext context) {
        this.bidi = bidi;
        this.maxWidth = maxWidth;
        this.minLength = minLength;
        this.text = text;
        this.start = start;
        this.end = end;
        this.context = context;
    }

    @Override
    public TextImage invoke() {
        ArrayList runs = new ArrayList();
        int position = start;
        do {
            int next = position < end ? text.nextSpanBoundary(position, end) : end;
            if (next <= position || next > end) {
                next = end;
            }
            CharacterPaint paint = copyOf(context.engine.getCharacterPaint());
            for (Iterator it = text.getSpans(position, next, StyleApplier.class).iterator(); it.hasNext(); ) {
                ((StyleApplier) it.next()).applyStyle(context, text, paint);
            }
            runs.add(new TextRun(position - start, next - start, paint));
            position = next;
        } while (position < end);
        TextDirection direction = bidi.isRtlParagraph() ? TextDirection.RIGHT_TO_LEFT : TextDirection.LEFT_TO_RIGHT;
        return new TextImage(context.host.context, new TextConfig(text.getTextRange(start, end), runs, direction, maxWidth, minLength));
    }

    private static CharacterPaint copyOf(CharacterPaint paint) {
        return new CharacterPaint(paint.color, paint.backgroundColor, paint.fontSize, paint.fontWeight, paint.fontWidth,
                paint.fontSlant, paint.underline, paint.overline, paint.strikethrough, paint.lineColor, paint.lineStyle,
                paint.lineThickness, paint.letterSpacing, paint.wordSpacing, paint.typeface);
    }
}
