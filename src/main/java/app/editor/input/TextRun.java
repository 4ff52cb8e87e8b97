/*
 * Measures and draws one directional run of a TextImage's characters using a single TextPaint. The
 * main constructor computes the run's length, context length, advance and line height. It also
 * builds a fill paint when the text paint has a nonzero background color. The second constructor
 * first turns a CharacterPaint into a TextPaint: it resolves the size in pixels, applies bold and
 * italic with synthetic fallbacks, and sets decorations and spacing. draw fills the background
 * across the vertical extent of every run in the same TextImage, then draws the characters with
 * their context so shaping matches the surrounding text.
 */
package app.editor.input;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;

import app.files.AppUtils;
import app.text.paint.CharacterPaint;
import app.text.paint.FontSlant;
import app.text.paint.FontWeight;
import app.util.TextSizeValue;
import util.ToStringHelper;

import java.util.NoSuchElementException;

public final class TextRun {
    public final float advance;
    public final Paint background;
    public final int contextEnd;
    public final int contextLength;
    public final int contextStart;
    public final int end;
    public final float height;
    public final boolean isRtl;
    public final int length;
    public final Paint.FontMetrics metrics;
    public final TextPaint paint;
    public final int start;
    public final TextImage text;
    /**
     * Starts equal to advance but is not final, so it can be changed after construction. draw uses
     * it as the background's right edge.
     */
    public float width;

    public TextRun(TextImage text, int start, int end, int contextStart, int contextEnd, boolean isRtl, TextPaint paint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paint, "paint");
        this.text = text;
        this.start = start;
        this.end = end;
        this.contextStart = contextStart;
        this.contextEnd = contextEnd;
        this.isRtl = isRtl;
        this.paint = paint;
        Paint background = null;
        // A bgColor of 0 is fully transparent, so no background paint is made and draw skips the
        // rectangle.
        if (paint.bgColor != 0) {
            background = new Paint();
            background.setColor(paint.bgColor);
            background.setStyle(Paint.Style.FILL);
        }
        this.background = background;
        this.metrics = paint.getFontMetrics();
        this.length = end - start;
        this.contextLength = contextEnd - contextStart;
        char[] chars = text.text;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chars, "text");
        // Passing end as the offset gives the advance of the whole run from start to end. The
        // context range is passed too, so shaping matches the neighbouring characters.
        this.advance = paint.getRunAdvance(chars, start, end, contextStart, contextEnd, isRtl, end);
        this.width = this.advance;
        Paint.FontMetrics fontMetrics = this.metrics;
        // Font metric top is negative above the baseline, so, for example, top -20 and bottom 5
        // give a height of 25.
        this.height = fontMetrics.bottom - fontMetrics.top;
    }

    public TextRun(TextImage text, Context context, int start, int end, int contextStart, int contextEnd, boolean isRtl, CharacterPaint characterPaint) {
        this(text, start, end, contextStart, contextEnd, isRtl, createPaint(context, characterPaint));
    }

    private static TextPaint createPaint(Context context, CharacterPaint characterPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(characterPaint, "paint");
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(characterPaint.color);
        textPaint.bgColor = characterPaint.backgroundColor;
        TextSizeValue textSizeValue = characterPaint.fontSize;
        com.daltalin.utils.Unit dimensionUnit = com.daltalin.utils.Unit.PX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textSizeValue, "<this>");
        // The stored size, whatever its unit, is converted to pixels, which is the unit
        // setTextSize expects.
        textPaint.setTextSize(AppUtils.convertDimension(context, textSizeValue.value, textSizeValue.unit, dimensionUnit));
        AndroidTypeface androidTypeface = characterPaint.typeface;
        textPaint.setTypeface(androidTypeface != null ? androidTypeface.typeface : null);
        // Any weight that compares at or above BOLD is treated as bold.
        if (characterPaint.fontWeight.compareTo(FontWeight.BOLD) >= 0) {
            if (textPaint.getTypeface() == null) {
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                Typeface current = textPaint.getTypeface();
                if (!current.isBold()) {
                    Typeface boldTypeface;
                    if (current.isItalic()) {
                        // Typeface style 3 is BOLD_ITALIC, which keeps an existing italic; style 1
                        // is plain BOLD.
                        boldTypeface = Typeface.create(current, 3);
                    } else {
                        boldTypeface = Typeface.create(current, 1);
                    }
                    // Fall back to synthetic bold when the font has no bold style
                    if (boldTypeface.isBold()) {
                        textPaint.setTypeface(boldTypeface);
                    } else {
                        textPaint.setFakeBoldText(true);
                    }
                }
            }
        }
        if (characterPaint.fontSlant == FontSlant.ITALIC) {
            Typeface base = textPaint.getTypeface();
            if (base == null) {
                base = Typeface.DEFAULT;
            }
            if (!base.isItalic()) {
                Typeface italicTypeface;
                if (base.isBold()) {
                    // Style 3 keeps any bold already applied above; style 2 is ITALIC alone.
                    italicTypeface = Typeface.create(base, 3);
                } else {
                    italicTypeface = Typeface.create(base, 2);
                }
                // Fall back to a skew when the font has no italic style
                if (italicTypeface.isItalic()) {
                    textPaint.setTypeface(italicTypeface);
                } else {
                    // A negative skew slants the glyphs to the right, imitating italic.
                    textPaint.setTextSkewX(-0.25f);
                }
            }
        }
        textPaint.setUnderlineText(characterPaint.underline);
        textPaint.setStrikeThruText(characterPaint.strikethrough);
        textPaint.setLetterSpacing(characterPaint.letterSpacing);
        // setWordSpacing exists only from API 29, so on older versions word spacing is not
        // applied.
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint.setWordSpacing(characterPaint.wordSpacing);
        }
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        return textPaint;
    }

    /**
     * Builds a new run over the same text, paint, start, context start and direction. When bit 2
     * of mask is set, the passed end is ignored and the original end is used. contextEnd is always
     * taken from the argument.
     */
    public static TextRun copyRange$default(TextRun textRun, int end, int contextEnd, int mask) {
        int start = textRun.start;
        if ((mask & 2) != 0) {
            end = textRun.end;
        }
        return new TextRun(textRun.text, start, end, textRun.contextStart, contextEnd, textRun.isRtl, textRun.paint);
    }

    public final void draw(Canvas canvas, float x, float y) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        Paint paint = this.background;
        TextImage textImage = this.text;
        if (paint != null) {
            // The background rectangle runs from x to x plus the current width.
            float right = this.width + x;
            TextRun[] runs = textImage.runs;
            if (runs.length == 0) {
                throw new NoSuchElementException();
            }
            // The background spans the full line height of all runs
            float top = runs[0].metrics.top + y;
            for (int index = 1; index < runs.length; index++) {
                top = Math.min(top, runs[index].metrics.top + y);
            }
            float bottom = runs[0].metrics.bottom + y;
            for (int index = 1; index < runs.length; index++) {
                bottom = Math.max(bottom, runs[index].metrics.bottom + y);
            }
            canvas.drawRect(x, top, right, bottom, this.background);
        }
        // drawTextRun takes a start plus a count rather than an end, which is why the precomputed
        // lengths are used here.
        canvas.drawTextRun(textImage.text, this.start, this.length, this.contextStart, this.contextLength, x, y, this.isRtl, this.paint);
    }

    @Override
    public final String toString() {
        // Shows the start, end, direction and the characters from start to end.
        StringBuilder sb = new StringBuilder("TextRun[start: ");
        int start = this.start;
        StringBuilder sb2 = sb.append(start).append(", end: ");
        int end = this.end;
        return ToStringHelper.concat(sb2.append(end).append(", isRtl: ").append(this.isRtl).append(", text: '"), new String(this.text.text, start, end - start), "']");
    }
}
