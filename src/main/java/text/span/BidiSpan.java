/*
 * Span bound at construction to one text, which makes sure that text carries a whole-text TreeSpan
 * and LineSpan for the Void class, adding each one that is missing. As a listener on span entries,
 * it keeps BidiRuns cached in an entry's extras under one key in step with that entry. Adding,
 * changing or removing an entry drops the cache, while moving an entry shifts the cached start and
 * end. Attaching it through onAttach, or to any text other than its own, throws. It compares by
 * identity and hashes by its sequence number.
 */
package text.span;

import app.dispatch.ActionLambda;
import app.text.BidiRuns;
import app.text.MutableSpannedText;
import java.util.Iterator;

public final class BidiSpan extends BaseSpan implements RangeObserver, SpanChangeListener, SpanLifecycle, SpanFlag {
    public final MutableSpannedText text;
    public final int layer;
    public final Class type;
    public final TreeSpan voidSpan;

    public BidiSpan(MutableSpannedText mutableSpannedText) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        this.text = mutableSpannedText;
        this.layer = 7;
        this.type = Void.class;
        TreeSpan treeSpan = null;
        // Reuses the first TreeSpan already tracking Void, so building another BidiSpan for the
        // same text adds no second one.
        Iterator it = mutableSpannedText.getAllSpans(TreeSpan.class).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((TreeSpan) next).spanClass, Void.class)) {
                treeSpan = (TreeSpan) next;
                break;
            }
        }
        if (treeSpan == null) {
            treeSpan = new TreeSpan(mutableSpannedText, Void.class);
            // A missing one is created and attached over the whole text, and voidSpan holds
            // whichever one was found or made.
            mutableSpannedText.setSpanWholeText(treeSpan, 64);
        }
        this.voidSpan = treeSpan;
        LineSpan lineSpan = null;
        Iterator it2 = mutableSpannedText.getAllSpans(LineSpan.class).iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((LineSpan) next2).spanClass, Void.class)) {
                lineSpan = (LineSpan) next2;
                break;
            }
        }
        if (lineSpan == null) {
            // The LineSpan is only made sure to exist; no field keeps it.
            mutableSpannedText.setSpanWholeText(new LineSpan(mutableSpannedText, Void.class), 64);
        }
    }

    @Override
    public final void onTextStateChanged(MutableSpannedText mutableSpannedText, boolean z) {
        SpanChangeListener.DefaultImpls.onTextStateChanged(mutableSpannedText);
    }

    @Override
    public final void onEntryAdded(SpanEntry spanEntry) {
        // Drops any runs cached under the key so none outlive the change to the entry;
        // onEntryChanged and onEntryRemoved do the same.
        spanEntry.extras.remove("com.daltalin.text.key.bidi");
    }

    @Override
    public final void onSpanAttached(MutableSpannedText mutableSpannedText, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        // Removes itself from the foreign text before throwing, so the failed attach leaves no
        // span behind.
        if (this.text != mutableSpannedText) {
            mutableSpannedText.removeSpan(this);
            throw new IllegalStateException("A TreeSpan shouldn't be manually attached to a text");
        }
    }

    @Override
    public final void onSpanRemoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, boolean z) {
        SpanChangeListener.DefaultImpls.onSpanRemoved(mutableSpannedText, baseSpan);
    }

    @Override
    public final void onEntryChanged(SpanEntry spanEntry) {
        spanEntry.extras.remove("com.daltalin.text.key.bidi");
    }

    @Override
    public final void onSpansMoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        SpanChangeListener.DefaultImpls.onSpansMoved(mutableSpannedText, baseSpan);
    }

    @Override
    public final void onEntryMoved(SpanEntry spanEntry) {
        BidiRuns bidiRuns = (BidiRuns) spanEntry.extras.get("com.daltalin.text.key.bidi");
        if (bidiRuns == null) {
            return;
        }
        int start = spanEntry.getStart();
        int end = spanEntry.getEnd();
        // Runs can only be moved, not resized: cached 10..15 moved to 20..25 keeps length 5 and
        // becomes 20..25, while a move to 20..26 throws.
        if (end - start != bidiRuns.end - bidiRuns.start) {
            throw new IllegalArgumentException("The length of the range can not be changed");
        }
        bidiRuns.start = start;
        bidiRuns.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final Class getType() {
        return this.type;
    }

    @Override
    public final void onEntryRemoved(SpanEntry spanEntry) {
        spanEntry.extras.remove("com.daltalin.text.key.bidi");
    }

    @Override
    public final int hashCode() {
        long sequence = getSequence();
        return (int) (sequence ^ sequence >>> 32);
    }

    @Override
    public final int getSpanType() {
        // Reports the fixed layer 7 as its span type.
        return this.layer;
    }

    @Override
    public final void onSpanResized(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, boolean z) {
        SpanChangeListener.DefaultImpls.onSpanResized(mutableSpannedText, baseSpan);
    }

    @Override
    public final void onAttach(MutableSpannedText mutableSpannedText, int attributeStart, int textLength, int flags, boolean isReload) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        mutableSpannedText.post(new ActionLambda(mutableSpannedText, 5, this));
        // Every call throws, after posting an action to the text.
        throw new IllegalStateException("don't attach the span manually, use getInstance() to get an attached instance");
    }

    @Override
    public final String toString() {
        return "Bidi";
    }
}
