package com.daltalin.text;

import java.util.Iterator;
import java.util.List;

import unnamed.SpanHolder;
import unnamed.SpannedWrapper;

/**
 * This is the interface for text whose content is indexed with
 * spans.  Once attached to a Spanned object, each span can
 * be queried for its current extent.  If you want to write code
 * that attaches or moves spans, use {@link Spannable},
 * which is a subinterface of this one.
 *
 */
public interface Spanned extends CharSequence {
    /**
     * Loading the companion also builds a wrapper around the empty string in its static block.
     */
    SpannedCompanion Companion = SpannedCompanion.instance;

    final class SpannedCompanion {
        public static final SpannedCompanion instance = new SpannedCompanion();

        static {
            new SpannedWrapper("");
        }
    }

    final class SpannedDefaults {
        public static <T> T getSpanOfType(Spanned spanned, Class<T> type) {
            // Searches the whole text and returns the first span of that type in range.
            return spanned.getFirstSpanInRange(0, spanned.length(), type);
        }

        public static <T> List<T> getAllSpansOfType(Spanned spanned, Class<T> type) {
            // Every span of the type that overlaps 0 to length().
            return spanned.getSpans(0, spanned.length(), type);
        }
    }

    String substring(int startIndex, int endIndex);

    /**
     * Returns the next offset after start, up to limit, where a span of the type begins or ends.
     */
    int nextSpanTransition(int start, int limit, Class<? extends Object> type);

    /**
     * Return the spans of the specified type that overlap
     * the specified range of the specified Spanned.
     */
    <T> List<T> getSpans(int startIndex, int endIndex, Class<T> type);

    <T> T getFirstSpan(Class<T> type);

    <T> List<T> getSpansOfType(Class<T> type);

    /**
     * Tells whether the span is attached to this text; the span lookups below take the same object
     * as their key.
     */
    boolean hasSpan(Object span);

    /**
     * Return the flags of the specified span.
     */
    int getSpanFlags(Object span);

    /**
     * Counts the number of spans that overlap any part of the specified range
     * of the specified type or subclass thereof.
     */
    int countSpans(int start, int end, Class<? extends Object> type);


    /**
     * Return an iterator over the entries of the spans of the specified type.
     */
    Iterator<SpanHolder> spanEntryIterator(Class<? extends Object> type);

    /**
     * Return the entry that holds the specified span.
     */
    SpanHolder getSpanEntry(Object span);

    /**
     * Return the entries of the spans of the specified type that overlap
     * the specified range.
     */
    List<SpanHolder> getSpansInRange(
            int start, int end, Class<? extends Object> type
    );

    /**
     * Returns the offset at which the specified span starts.
     */
    int getSpanStart(Object tag);

    /**
     * Returns the offset at which the specified span ends.
     */
    int getSpanEnd(Object tag);

    /**
     * Returns the first object of the specified type within the range between
     * the specified start value and the specified end value.
     *
     * @param start the start of the range
     * @param end   the end of it
     * @param type  the type of the span
     */
    <T> T getFirstSpanInRange(int start, int end, Class<T> type);
}
