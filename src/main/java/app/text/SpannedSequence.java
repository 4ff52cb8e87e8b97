/*
 * The read side of spanned text: a CharSequence that also answers span queries by type, by range
 * and by span object.
 */
package app.text;

import sequences.MappedSequence;
import kotlin.sequences.Sequence;

public interface SpannedSequence extends CharSequence {
    Object getLastSpan(Class type);

    Sequence getAllSpans(Class type);

    int nextSpanBoundary(int start, int end);

    /**
     * Both implementations answer countRange with the engine's previousSpanTransition.
     */
    int countRange(int start, int end);

    Sequence getSpanRuns(Class type);

    int getSpanEnd(Object span);

    int getSpanStart(Object span);

    MappedSequence getSpans(int start, int end, Class type);

    MappedSequence getSpanRunsInRange(int start, int end, Class type);

    Object getLastSpanBefore(int offset, Class type);

    boolean containsSpan(Object span);

    SpanView getSpanRange(Object span);

    String getTextRange(int start, int end);
}
