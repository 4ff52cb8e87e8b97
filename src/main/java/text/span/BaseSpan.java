/*
 * Base class for spans: each instance takes a number from one process-wide counter, which serves
 * as its identity for hashing, and subclasses override the type code (0 here) and the attach and
 * detach hooks, which here only reject a null text.
 */
package text.span;

import app.text.MutableSpannedText;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseSpan {
    public static final AtomicLong idCounter = new AtomicLong(1L);
    public long SequenceNumber = BaseSpan.idCounter.getAndIncrement();
    // Differs from this after a copy, which then gets a fresh sequence number.
    public BaseSpan VOID_TAG = this;

    @Override
    public int hashCode() {
        long sequence = getSequence();
        // Folds the 64-bit number into an int: 5 gives 5, while 2^32+1 gives (2^32+1) ^ 1 = 2^32,
        // which truncates to 0.
        return (int) (sequence ^ sequence >>> 32);
    }

    public int getSpanType() {
        return 0;
    }

    public final long getSequence() {
        if (this.VOID_TAG != this) {
            this.SequenceNumber = idCounter.getAndIncrement();
            this.VOID_TAG = this;
        }
        return this.SequenceNumber;
    }

    public void onAttach(MutableSpannedText mutableSpannedText, int attributeStart, int textLength, int flags, boolean isReload) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
    }

    public void onDetachAt(MutableSpannedText mutableSpannedText, int attributeEnd, int attributeStart, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
    }

    public void onDetach(MutableSpannedText mutableSpannedText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
    }
}
