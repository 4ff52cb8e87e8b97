package com.daltalin.text;

import com.daltalin.text.span.Span;

import java.util.List;

/**
 * Editable is a variant of {@link Spannable} that can be edited
 * (it's text content and its spans).
 */
public interface Editable extends CharSequence, Spannable {

    /**
     * Default bodies that forward to Spannable's defaults, so all these helpers cover 0 to
     * length().
     */
    final class EditableDefaults {
        public static <T> T getSpanOfType(Editable editable, Class<T> type) {
            return Spannable.SpannableDefaults.getSpanOfType(editable, type);
        }

        /**
         * Sets the span over the whole current text; the span does not grow when text is added
         * later.
         */
        public static void setSpanFull(Editable editable, Span span, int flags) {
            Spannable.SpannableDefaults.setSpanFull(editable, span, flags);
        }

        public static <T> List<T> getSpansOfType(Editable editable, Class<T> type) {
            return Spannable.SpannableDefaults.getSpansOfType(editable, type);
        }
    }

    /**
     * Returns this to allow chaining.
     */
    Editable insert(int index, CharSequence text);

    /**
     * Replaces start to end with text and returns this.
     */
    Editable replace(int start, int end, CharSequence text);

    /**
     * Deletes characters in this.
     *
     * @param startIndex the index of the first character to delete
     * @param endIndex   the index one after the last character to delete
     * @return this Editable object, to allow chaining
     */
    Editable delete(int startIndex, int endIndex);
}
