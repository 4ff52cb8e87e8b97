package com.daltalin.text;

import com.daltalin.text.span.Span;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.Unit2;

/**
 * <p>Spannable is the interface for text that has markup objects attached to ranges of it.</p>
 *
 * <p>{@link Span} is the interface for the actual markup objects
 * that can be attached to Spannable objects.</p>
 *
 */
public interface Spannable extends Spanned {

    final class SpannableDefaults {
        /**
         * Bit 8 of mask means flags was omitted and defaults to 0; a non-null obj is rejected.
         */
        public static void setSpanWithFlagDefault(Spannable spannable, Span span, int start, int end, int flags, int mask, Object obj) {
            if ((mask & 8) != 0) {
                flags = 0;
            }
            if (obj != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setSpan");
            spannable.setSpan(span, start, end, flags);
        }

        public static void setSpanWithStartDefault(Spannable spannable, Span span, int flags, int mask, Object obj) {
            // Bit 2 of mask means flags was omitted and defaults to 0.
            if ((mask & 2) != 0) {
                flags = 0;
            }
            if (obj != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setSpan");
            spannable.setSpan(span, flags);
        }


        /**
         * Covers 0 to length() at call time.
         */
        public static void setSpanFull(Spannable spannable, Span span, int flags) {
            spannable.setSpan(span, 0, spannable.length(), flags);
        }

        public static <T> T getSpanOfType(Spannable spannable, Class<T> type) {
            return Spanned.SpannedDefaults.getSpanOfType(spannable, type);
        }

        public static <T> List<T> getSpansOfType(Spannable spannable, Class<T> type) {
            return Spanned.SpannedDefaults.getAllSpansOfType(spannable, type);
        }
    }

    /**
     * Attaches the specified object to the whole text with the given flags.
     */
    void setSpan(Span span, int flags);

    /**
     * Attach the specified object to the specified range of text
     */
    void setSpan(Span span, int start, int end, int flags);

    /**
     * Runs the given block as a single edit.
     */
    void batchEdit(Function0<Unit2> editBlock);

    /**
     * Runs the given block as a single edit and returns its result.
     */
    <T> T batchEditResult(Function0<? extends T> editBlock);

    void addSpan(Span span);
}
