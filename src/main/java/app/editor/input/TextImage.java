/*
 * Builds a measured line in visual order from a TextConfig: each style run is intersected with the
 * paragraph's bidi runs to make TextRun pieces that carry the bidi direction, and their widths are
 * subtracted from a maxWidth budget. Once the budget goes negative past minLength, fitLine trims
 * the pieces and the char buffer back to a line-break position. The constructor then reverses
 * groups of pieces that run against the paragraph direction, and derives width, fitWidth, height
 * and ascent from the final pieces. fitLine replaces text, so pieces and text must be kept
 * consistent after it.
 */
package app.editor.input;

import android.content.Context;
import android.text.TextPaint;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.text.BidiRuns;
import app.text.CharArrayIterator;
import app.text.LineBreaksKt;
import app.text.paint.TextConfig;
import app.text.util.ToStringHelper;
import kotlin.text.CharsKt;

/**
 * A snapshot of a line of text to be drawn, split into [TextRun]s.
 * Each item represents a single directional style run.
 */
public final class TextImage {
    /**
     * Holds the whole input until fitLine shortens it to the fitted line, trailing whitespace
     * included.
     */
    public char[] text;
    public final float ascent;
    /**
     * Equals width, or width clamped to maxWidth for blank lines or when minLength is 0.
     */
    public final float fitWidth;
    public final float height;
    public final boolean rtl;
    public final TextRun[] runs;
    public final float width;

    public TextImage(Context context, TextConfig textConfig) {
        Object[] objArrArray;
        Intrinsics.checkNotNullParameter(context, "context");
        char[] cArrCharArray = textConfig.text.toCharArray();
        Intrinsics.checkNotNullExpressionValue(cArrCharArray, "toCharArray(...)");
        this.text = cArrCharArray;
        BidiRuns bidiRuns = textConfig.layout;
        this.rtl = bidiRuns.isRtlParagraph();
        Float f = textConfig.maxWidth;
        // Remaining width budget; with no maxWidth it starts at Float.MAX_VALUE.
        float fFloatValue = f != null ? f.floatValue() : Float.MAX_VALUE;
        ArrayList arrayList = new ArrayList();
        Iterator it = textConfig.runs.iterator();
        collect:
        while (true) {
            if (!it.hasNext()) {
                objArrArray = arrayList.toArray(new TextRun[0]);
                break;
            }
            app.text.paint.TextRun textRun = (app.text.paint.TextRun) it.next();
            int i = textRun.start;
            int i2 = textRun.end;
            LineBreaksKt.checkRange(i, i2, textConfig.text);
            int bidiStart = bidiRuns.start;
            int bidiEnd = bidiRuns.end;
            // Both ends of every style run must lie within the bidi layout's start and end,
            // inclusive, or an IllegalArgumentException names the offending offset.
            if (i > bidiEnd || bidiStart > i) {
                StringBuilder sb = new StringBuilder("The start ");
                sb.append(i);
                sb.append(" is not inside the bidi ");
                sb.append(bidiRuns);
                throw new IllegalArgumentException(sb.toString().toString());
            }
            if (i2 > bidiEnd || bidiStart > i2) {
                StringBuilder sb2 = new StringBuilder("The end ");
                sb2.append(i2);
                sb2.append(" is not inside the bidi ");
                sb2.append(bidiRuns);
                throw new IllegalArgumentException(sb2.toString().toString());
            }
            int runCount = bidiRuns.getRunCount();
            for (int i3 = 0; i3 < runCount; i3++) {
                int runStart = bidiRuns.getRunStart(i3);
                int runEnd = bidiRuns.getRunEnd(i3);
                boolean isRunRtl = bidiRuns.isRunRtl(i3);
                // A zero-length style run, a caret position, is attached to a bidi run if it lies
                // strictly inside it, or if it sits at its start or end and that run matches the
                // paragraph direction or is the first or last run. At a boundary between two runs
                // that both match, both tests pass, so two empty pieces are added.
                if (i == i2) {
                    boolean zIsRtlParagraph = bidiRuns.isRtlParagraph();
                    if ((i == runStart && (isRunRtl == zIsRtlParagraph || i3 == 0)) || (i == runEnd && (isRunRtl == zIsRtlParagraph || i3 == bidiRuns.getLastRunIndex())) || (runStart + 1 <= i && i < runEnd)) {
                        int iLeadingOffset = LineBreaksKt.leadingOffset(i, textConfig.text);
                        int iTrailingOffset = LineBreaksKt.trailingOffset(i2, textConfig.text);
                        TextRun textRun2 = new TextRun(this, context, i, i2, iLeadingOffset, iTrailingOffset, isRunRtl, textRun.paint);
                        arrayList.add(textRun2);
                        fFloatValue -= textRun2.width;
                        // Collection stops only when the budget is negative and this piece ends
                        // beyond minLength; pieces ending at or before minLength are kept even if
                        // they overflow.
                        if (fFloatValue < 0.0f && i2 > textConfig.minLength) {
                            fitLine(textConfig, arrayList);
                            objArrArray = arrayList.toArray(new TextRun[0]);
                            break collect;
                        }
                    }
                } else {
                    if (i > i2) {
                        StringBuilder sb3 = new StringBuilder("the start ");
                        sb3.append(i);
                        sb3.append(" is greater than the end ");
                        sb3.append(i2);
                        throw new IllegalArgumentException(sb3.toString().toString());
                    }
                    if (runStart > runEnd) {
                        StringBuilder sb4 = new StringBuilder("The start2 ");
                        sb4.append(runStart);
                        sb4.append(" is greater than the end2 ");
                        sb4.append(runEnd);
                        throw new IllegalArgumentException(sb4.toString().toString());
                    }
                    // Skip bidi runs that do not overlap this style run.
                    overlap:
                    if (i != runStart || i2 != runEnd) {
                        touches:
                        {
                            if (runStart > i || i >= runEnd) {
                                int i5 = i2 - 1;
                                if (i5 < i) {
                                    i5 = i;
                                }
                                if (runStart > i5 || i5 >= runEnd) {
                                    break touches;
                                }
                            }
                            if (i <= runStart && runStart < i2) {
                                break overlap;
                            }
                            int i6 = runEnd - 1;
                            if (i6 < runStart) {
                                i6 = runStart;
                            }
                            if (i <= i6 && i6 < i2) {
                                break overlap;
                            }
                        }
                        if ((i >= runStart || runEnd >= i2) && (runStart >= i || i2 >= runEnd)) {
                            continue;
                        }
                    }
                    // Worked example: style run [3, 8) over bidi run [5, 12) yields the piece [5,
                    // 8), measured with the style run's paint but given the bidi run's direction.
                    int iMax = Math.max(i, runStart);
                    int iMin = Math.min(i2, runEnd);
                    int iLeadingOffset2 = LineBreaksKt.leadingOffset(iMax, textConfig.text);
                    int iTrailingOffset2 = LineBreaksKt.trailingOffset(iMin, textConfig.text);
                    TextRun textRun3 = new TextRun(this, context, iMax, iMin, iLeadingOffset2, iTrailingOffset2, isRunRtl, textRun.paint);
                    arrayList.add(textRun3);
                    fFloatValue -= textRun3.width;
                    // Same overflow rule as for empty runs, tested against the end of the clipped
                    // piece.
                    if (fFloatValue < 0.0f && iMin > textConfig.minLength) {
                        fitLine(textConfig, arrayList);
                        objArrArray = arrayList.toArray(new TextRun[0]);
                        break collect;
                    }
                }
            }
        }
        TextRun[] textRunArr2 = (TextRun[]) objArrArray;
        int length = textRunArr2.length;
        // Reversal pass: i7 marks the start of a pending group of pieces whose direction is
        // opposite to the paragraph's, and the group is reversed in place when a matching piece
        // follows. Example: in an LTR paragraph, pieces A(L) B(R) C(R) D(L) become A C B D.
        int i7 = -1;
        for (int i8 = 0; i8 < length; i8++) {
            boolean z = textRunArr2[i8].isRtl;
            boolean z2 = this.rtl;
            if (z != z2 && i7 == -1) {
                i7 = i8;
            } else if (z == z2 && i7 != -1) {
                int i9 = i8 - 1;
                int i10 = i7;
                while (i10 < i9) {
                    TextRun textRun4 = textRunArr2[i10];
                    textRunArr2[i10] = textRunArr2[i9];
                    textRunArr2[i9] = textRun4;
                    i10++;
                    i9--;
                }
                i7 = -1;
            }
        }
        // A group still open after the loop extends to the last piece and is reversed here.
        if (i7 != -1) {
            int i11 = length - 1;
            int i12 = i7;
            while (i12 < i11) {
                TextRun textRun5 = textRunArr2[i12];
                textRunArr2[i12] = textRunArr2[i11];
                textRunArr2[i11] = textRun5;
                i12++;
                i11--;
            }
        }
        this.runs = textRunArr2;
        int length2 = this.runs.length;
        // The sum of the pieces' advance values, summed in double, gives width; the fitting budget
        // used each piece's width instead.
        double d = 0.0d;
        for (int i13 = 0; i13 < length2; i13++) {
            d += (double) this.runs[i13].advance;
        }
        this.width = (float) d;
        char[] cArr = this.text;
        int length3 = cArr.length;
        int i14 = 0;
        // i14 stops at the first non-whitespace char and equals the length only for empty or
        // all-whitespace text.
        while (i14 < length3 && CharsKt.isWhitespace(cArr[i14])) {
            i14++;
        }
        // Blank lines, or lines without a minimum end, are clamped to the maximum width.
        if (i14 < length3 && textConfig.minLength != 0) {
            this.fitWidth = this.width;
        } else {
            this.fitWidth = kotlin.ranges.RangesKt.coerceAtMost(this.width, f != null ? f.floatValue() : Float.MAX_VALUE);
        }
        TextRun[] textRunArr3 = this.runs;
        // An empty piece list, from no style runs or none overlapping a bidi run, throws
        // NoSuchElementException here.
        if (textRunArr3.length == 0) {
            throw new NoSuchElementException();
        }
        // height is the tallest piece's height.
        float f5 = textRunArr3[0].height;
        int i15 = textRunArr3.length - 1;
        for (int i16 = 1; i16 <= i15; i16++) {
            f5 = Math.max(f5, textRunArr3[i16].height);
        }
        this.height = f5;
        TextRun[] textRunArr4 = this.runs;
        if (textRunArr4.length == 0) {
            throw new NoSuchElementException();
        }
        // ascent is the largest negated metrics.top over all pieces, so the line has room for its
        // highest-reaching piece.
        float f7 = -textRunArr4[0].metrics.top;
        int i17 = textRunArr4.length - 1;
        for (int i18 = 1; i18 <= i17; i18++) {
            f7 = Math.max(f7, -textRunArr4[i18].metrics.top);
        }
        this.ascent = f7;
    }

    /**
     * Shrinks the collected pieces so they fit maxWidth, which must be non-null, without ending
     * before minLength. It then moves the end back to a line-break opportunity, truncates text
     * there and realigns the last pieces; the list is changed in place.
     */
    public final void fitLine(TextConfig textConfig, ArrayList arrayList) {
        while (true) {
            TextRun textRun = (TextRun) CollectionsKt.last(arrayList);
            int i = textRun.end;
            int minEnd = textConfig.minLength;
            // The line never ends before minLength, so trimming stops once the last piece ends at
            // or before it.
            if (i <= minEnd) {
                break;
            }
            Float f = textConfig.maxWidth;
            Intrinsics.checkNotNull(f);
            float fFloatValue = f.floatValue();
            // The budget for the last piece is maxWidth minus the widths of every earlier piece.
            int lastIndex = CollectionsKt.getLastIndex(arrayList);
            for (int i2 = 0; i2 < lastIndex; i2++) {
                fFloatValue -= ((TextRun) arrayList.get(i2)).width;
            }
            int start = textRun.start;
            int i3 = start;
            // With a negative budget nothing is measured, so i3 stays at start and the last piece
            // counts as not fitting at all.
            if (fFloatValue >= 0.0f) {
                i3 += textRun.paint.breakText(this.text, start, i - start, fFloatValue, null);
            }
            // If nothing of the last piece fits, and the line would still reach minLength with
            // another piece left, the piece is dropped and the previous one is fitted on the next
            // pass.
            if (i3 == start && start >= minEnd && arrayList.size() > 1) {
                CollectionsKt.removeLast(arrayList);
                continue;
            }
            if (i3 == i) {
                break;
            }
            // Cuts at the fitted count but never below minLength. Example: piece [10, 30) with 12
            // chars fitting and minLength 25 is cut at 25, and the next pass stops because 25 <=
            // 25.
            int cut = i3 >= minEnd ? i3 : minEnd;
            arrayList.set(CollectionsKt.getLastIndex(arrayList), TextRun.copyRange$default(textRun, cut, cut, 21));
        }
        Object objLast = CollectionsKt.last(arrayList);
        int i4 = ((TextRun) objLast).end;
        int i5 = 0;
        // i5 counts the whitespace right after the fitted end; that whitespace stays on the line.
        for (int i6 = i4; i6 < this.text.length && CharsKt.isWhitespace(this.text[i6]); i6++) {
            i5++;
        }
        // With no whitespace at the cut, a line BreakIterator moves the end back to the last break
        // opportunity strictly before it, and the end stays put if there is none. Example: "hello
        // world" fitted to 8 moves back to 6, keeping "hello ".
        if (i5 == 0) {
            BreakIterator lineInstance = BreakIterator.getLineInstance();
            char[] cArr = this.text;
            Intrinsics.checkNotNullParameter(cArr, "<this>");
            lineInstance.setText(new CharArrayIterator(cArr.length, cArr));
            int iFollowing = lineInstance.following(0);
            int i7 = ((TextRun) objLast).end;
            if (i7 != 0 && iFollowing != -1 && iFollowing <= i7) {
                do {
                    if (iFollowing < i7) {
                        i4 = iFollowing;
                    }
                    iFollowing = lineInstance.next();
                } while (iFollowing <= i7 && iFollowing != -1);
            }
        }
        // i8 is the new line length: the break position plus any trailing whitespace.
        int i8 = i4 + i5;
        char[] cArr2 = this.text;
        Intrinsics.checkNotNullParameter(cArr2, "<this>");
        java.util.Objects.checkFromToIndex(0, i8, cArr2.length);
        char[] cArrCopyOfRange = Arrays.copyOfRange(cArr2, 0, i8);
        Intrinsics.checkNotNullExpressionValue(cArrCopyOfRange, "copyOfRange(...)");
        this.text = cArrCopyOfRange;
        Object objLast2 = objLast;
        // Walks back from the last piece and drops every piece that starts after i8, or starts
        // non-empty at i8, until it reaches the piece that covers the new end.
        while (true) {
            TextRun textRun2 = (TextRun) objLast2;
            int i9 = textRun2.start;
            if (i9 <= i8) {
                int i10 = textRun2.end;
                if (i9 != i8 || i9 >= i10) {
                    if (i10 != i8) {
                        TextRun trailingRun = null;
                        // Trailing whitespace gets its own zero-width piece in the paragraph
                        // direction with a fresh TextPaint, so it stays in text but adds no width,
                        // and the last real piece then ends where the whitespace begins. Example:
                        // text "hello world" with last piece [0, 5) and one space gives a
                        // whitespace piece [5, 6) and line text "hello ".
                        if (i5 > 0) {
                            int i11 = i8 - i5;
                            char[] cArr3 = this.text;
                            Intrinsics.checkNotNullParameter(cArr3, "<this>");
                            BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                            characterInstance.setText(new CharArrayIterator(cArr3.length, cArr3));
                            int iPreceding = characterInstance.preceding(i11);
                            // With no character boundary before the whitespace, its context starts
                            // at the whitespace itself.
                            if (iPreceding == -1) {
                                iPreceding = i11;
                            }
                            TextRun textRun3 = new TextRun(this, i11, i8, iPreceding, LineBreaksKt.contextOffset(i8, this.text), textConfig.layout.isRtlParagraph(), new TextPaint());
                            textRun3.width = 0.0f;
                            trailingRun = textRun3;
                            i8 = i11;
                        }
                        TextRun textRunCopyRange2 = TextRun.copyRange$default(textRun2, i8, LineBreaksKt.contextOffset(i8, this.text), 21);
                        arrayList.set(CollectionsKt.getLastIndex(arrayList), textRunCopyRange2);
                        if (trailingRun != null) {
                            arrayList.add(trailingRun);
                        }
                    }
                    int size = arrayList.size();
                    // Earlier pieces whose context reached past the truncated text have their
                    // context end pulled back to a valid offset within it.
                    for (int i12 = 0; i12 < size; i12++) {
                        Object obj = arrayList.get(i12);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        TextRun textRun4 = (TextRun) obj;
                        if (textRun4.contextEnd > this.text.length) {
                            arrayList.set(i12, TextRun.copyRange$default(textRun4, 0, LineBreaksKt.contextOffset(textRun4.end, this.text), 23));
                        }
                    }
                    return;
                }
            }
            CollectionsKt.removeLast(arrayList);
            objLast2 = CollectionsKt.last(arrayList);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextImage[text: '");
        // Reports fitWidth rather than width.
        return ToStringHelper.appendWithSuffix(sb.append(new String(this.text)).append("', width: ").append(this.fitWidth).append(", height: "), this.height, ']');
    }
}
