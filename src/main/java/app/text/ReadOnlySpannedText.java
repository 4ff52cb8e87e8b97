/*
 * Gives a read-only spanned view over a private SpannableText built from the source, and answers
 * every SpannedSequence query from it, mostly straight from its engine. It offers no edits of its
 * own. subSequence wraps the copied slice in another read-only view. Equality compares spans with
 * any SpannedSequence, so an editable SpannableText with the same content can be equal to this
 * view.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import sequences.MappedSequence;
import kotlin.sequences.Sequence;
import app.spans.SpanUtils;

public final class ReadOnlySpannedText implements SpannedSequence {
    /**
     * Built once in the constructor. Characters come from the source's toString, and spans are
     * loaded too when the source is a SpannedSequence.
     */
    public final SpannableText inner;

    public ReadOnlySpannedText(CharSequence source) {
        Intrinsics.checkNotNullParameter(source, "text");
        this.inner = new SpannableText(source);
    }

    @Override
    public final Object getLastSpan(Class type) {
        // Same as getLastSpanBefore with the full length, so the search covers the whole text.
        return getLastSpanBefore(length(), type);
    }

    @Override
    public final Sequence getAllSpans(Class type) {
        return getSpans(0, length(), type);
    }

    @Override
    public final int nextSpanBoundary(int offset, int maxOffset) {
        // Uses the engine's nextSpanTransition with both arguments passed through.
        return this.inner.store.nextSpanTransition(offset, maxOffset);
    }

    @Override
    public final int countRange(int start, int end) {
        // countRange answers with the engine's previousSpanTransition for the same start and end.
        return this.inner.store.previousSpanTransition(start, end);
    }

    @Override
    public final boolean equals(Object obj) {
        SpannedSequence spannedSequence;
        // Only a SpannedSequence can be equal, so a plain String with the same characters is not.
        // Any implementation qualifies, and SpanUtils.equalSpans decides.
        if (obj instanceof SpannedSequence) {
            spannedSequence = (SpannedSequence) obj;
        } else {
            spannedSequence = null;
        }
        if (spannedSequence == null) {
            return false;
        }
        return SpanUtils.equalSpans(this, spannedSequence);
    }

    @Override
    public final Sequence getSpanRuns(Class type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Runs over the whole text, 0 to length.
        return getSpanRunsInRange(0, length(), type);
    }

    @Override
    public final int getSpanStart(Object span) {
        Intrinsics.checkNotNullParameter(span, "span");
        return this.inner.getSpanStart(span);
    }

    @Override
    public final MappedSequence getSpans(int start, int end, Class type) {
        // getSpans reads store.getSpanSequence, while getSpanRunsInRange goes through
        // SpannableText to store.getSpans; these are two different engine queries.
        return this.inner.store.getSpanSequence(start, end, type);
    }

    @Override
    public final int hashCode() {
        return this.inner.store.hashCode();
    }

    @Override
    public final MappedSequence getSpanRunsInRange(int start, int end, Class type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this.inner.getSpanRunsInRange(start, end, type);
    }

    @Override
    public final Object getLastSpanBefore(int offset, Class type) {
        // Returns the last element of the engine's span sequence over 0..offset, or null when
        // there is none; which span counts as last follows getSpanSequence's order.
        return SequencesKt.lastOrNull(this.inner.store.getSpanSequence(0, offset, type));
    }

    @Override
    public final boolean containsSpan(Object span) {
        Intrinsics.checkNotNullParameter(span, "span");
        return this.inner.containsSpan(span);
    }

    @Override
    public final char charAt(int index) {
        return this.inner.store.charAt(index);
    }

    @Override
    public final int getSpanEnd(Object span) {
        Intrinsics.checkNotNullParameter(span, "span");
        return this.inner.getSpanEnd(span);
    }

    @Override
    public final int length() {
        return this.inner.store.length();
    }

    @Override
    public final SpanView getSpanRange(Object span) {
        Intrinsics.checkNotNullParameter(span, "span");
        return this.inner.getSpanRange(span);
    }

    @Override
    public final String getTextRange(int start, int end) {
        return this.inner.store.substring(start, end);
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        // SpannableText.subSequence copies the characters and the spans in range, and the result
        // is wrapped again so the slice is read-only too.
        return new ReadOnlySpannedText(this.inner.subSequence(start, end));
    }

    @Override
    public final String toString() {
        // Plain characters only; spans are not part of the string.
        return this.inner.store.getPlainText();
    }
}
