/*
 * Callback that recomputes a span's start and end within the text it was given at construction. It
 * picks the rule from the span type in the low four bits of the flags. It then reports the new
 * range, with the flags unchanged, through the owner's engine.notifySpanAdjusted. Types 1 to 4
 * keep both positions, and the other accepted types snap to line or soft-break boundaries or to
 * the ends of the text.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.CoroutineUtilKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import text.span.Span;

public final class SpanAdjuster implements Function4 {
    public final SpannableEngine owner;
    public final CharSequence newText;

    public SpanAdjuster(SpannableEngine spannableEngine, ReplacedCharSequence replacedCharSequence) {
        this.owner = spannableEngine;
        this.newText = replacedCharSequence;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments arrive boxed as span, start, end and flags, in that order.
        Span span = (Span) obj;
        int iIntValue = ((Integer) obj2).intValue();
        int iIntValue2 = ((Integer) obj3).intValue();
        int iIntValue3 = ((Integer) obj4).intValue();
        SpannableEngine spannableEngine = this.owner;
        Intrinsics.checkNotNullParameter(spannableEngine, "this$0");
        CharSequence charSequence = this.newText;
        Intrinsics.checkNotNullParameter(charSequence, "$newText");
        Intrinsics.checkNotNullParameter(span, "span");
        int i = iIntValue3 & 15;
        // Start rule: type 5 moves to lineStartOf, 6 to lineStartBeforeSoft, 7 and 8 to 0, and 9
        // to the text's length. Types 0 and 10 to 15 throw.
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            case 5:
                iIntValue = LineBreaksKt.lineStartOf(iIntValue, charSequence);
                break;
            case 6:
                iIntValue = LineBreaksKt.lineStartBeforeSoft(iIntValue, charSequence);
                break;
            case 7:
            case 8:
                iIntValue = 0;
                break;
            case 9:
                iIntValue = charSequence.length();
                break;
            default:
                throw new IllegalArgumentException(CoroutineUtilKt.appendNumber(i, "Unknown span type "));
        }
        // The end rule runs after the start is final, because types 5 and 6 clamp against the new
        // start. With a length of 20, type 7 gives (0, 20), type 8 gives (0, 0) and type 9 gives
        // (20, 20).
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            case 5:
                // the end moves back one char but never before the start
                if (--iIntValue2 < iIntValue) {
                    iIntValue2 = iIntValue;
                }
                // For example, a start snapped to 10 with an end of 10 steps to 9, is clamped back
                // to 10, and is then passed to nextLineEnd.
                iIntValue2 = LineBreaksKt.nextLineEnd(iIntValue2, charSequence);
                break;
            case 6:
                if (--iIntValue2 < iIntValue) {
                    iIntValue2 = iIntValue;
                }
                iIntValue2 = LineBreaksKt.nextSoftBreakEnd(iIntValue2, charSequence);
                break;
            case 7:
            case 9:
                iIntValue2 = charSequence.length();
                break;
            case 8:
                iIntValue2 = 0;
                break;
            default:
                throw new IllegalArgumentException(CoroutineUtilKt.appendNumber(i, "Unknown span type "));
        }
        spannableEngine.engine.notifySpanAdjusted(span, iIntValue, iIntValue2, iIntValue3);
        return Unit.INSTANCE;
    }
}
