/*
 * A whole-text span that keeps the list of SpanProcessor spans whose record is this engine's key,
 * and publishes that list as a SpanMarker. refreshMatches rebuilds the list and swaps the marker.
 * onTextStateChanged watches the processor cache's invalidation count and queues a refresh through
 * batchEdit only when the filtered list has changed.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import app.text.MutableSpannedText;
import kotlin.collections.EmptyList;
import sequences.CollectionUtils;
import sync.MutexFactory;
import sync.SemaphoreLock;
import text.span.BaseSpan;
import text.span.SpanCacher;
import text.span.SpanChangeListener;
import text.span.SpanLifecycle;

import java.util.ArrayList;
import java.util.List;

public final class RuleEngine extends BaseSpan implements SpanChangeListener, SpanLifecycle {
    /**
     * Processors found in the last refresh; starts as an empty list.
     */
    public List matches;

    public final SpanCacher ruleList;
    public final MutableSpannedText text;
    public final Object key;
    public final String tag;

    public final SemaphoreLock mutex;
    /**
     * Invalidation count of ruleList seen at the last queued refresh.
     */
    public int lastVersion;

    public RuleEngine(MutableSpannedText mutableSpannedText, Object key) {
        this.text = mutableSpannedText;
        this.key = key;
        this.mutex = MutexFactory.create();
        this.ruleList = new SpanCacher(mutableSpannedText, SpanProcessor.class);
        this.matches = EmptyList.INSTANCE;
        this.lastVersion = this.ruleList.getInvalidations();
        this.tag = "RuleEngine[" + getSequence() + "]";
        // The engine attaches itself over the whole text before the first refresh, so that refresh
        // already runs with the engine on the text.
        mutableSpannedText.setSpanWholeText(this, 0);
        refreshMatches();
    }

    @Override
    public void onDetach(MutableSpannedText mutableSpannedText) {
        Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        mutableSpannedText.batchEdit(new ActionLambda(mutableSpannedText, 3, this));
    }

    public final void refreshMatches() {
        MutableSpannedText mutableSpannedText = this.text;
        // Removes only the first SpanMarker whose version equals this engine's sequence, which is
        // the one the previous refresh attached.
        SpanMarker spanMarker = (SpanMarker) kotlin.sequences.SequencesKt.firstOrNull(CollectionUtils.filter(mutableSpannedText.getAllSpans(SpanMarker.class), new EngineRuleFilter(this, 0)));
        if (spanMarker != null) {
            mutableSpannedText.removeSpan(spanMarker);
        }
        Object[] typedSpans = this.ruleList.getTypedSpans();
        ArrayList arrayList = new ArrayList();
        for (Object obj : typedSpans) {
            // Matches by reference (==) against key, not with equals.
            if (((SpanProcessor) obj).createSpanRecord() == this.key) {
                arrayList.add(obj);
            }
        }
        this.matches = arrayList;
        // With no matching processors, the old marker stays removed and no new one is attached.
        if (arrayList.isEmpty()) {
            return;
        }
        mutableSpannedText.setSpanWholeText(new SpanMarker(getSequence(), this.mutex, this.matches), 0);
    }

    @Override
    public void onTextStateChanged(MutableSpannedText mutableSpannedText, boolean z) {
        Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        // A refresh is considered only when the processor cache has been invalidated since
        // lastVersion.
        if (this.lastVersion != this.ruleList.getInvalidations()) {
            Object[] typedSpans = this.ruleList.getTypedSpans();
            ArrayList arrayList = new ArrayList();
            for (Object obj : typedSpans) {
                if (((SpanProcessor) obj).createSpanRecord() == this.key) {
                    arrayList.add(obj);
                }
            }
            // If the list is unchanged, the method returns without updating lastVersion. The next
            // callback therefore rebuilds and compares the list again.
            if (arrayList.equals(this.matches)) {
                return;
            }
            // The refresh is queued on the text (batchEdit) rather than run inline.
            mutableSpannedText.batchEdit(new ActionTask(0, this));
            this.lastVersion = this.ruleList.getInvalidations();
        }
    }

    @Override
    public void onSpanAttached(MutableSpannedText mutableSpannedText, boolean z) {
        SpanChangeListener.DefaultImpls.onSpanAttached(mutableSpannedText);
    }

    @Override
    public void onSpanResized(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i5, int i6, boolean z) {
        SpanChangeListener.DefaultImpls.onSpanResized(mutableSpannedText, baseSpan);
    }

    @Override
    public int getSpanType() {
        return 7;
    }

    @Override
    public void onSpanRemoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i5, int i6, boolean z) {
        SpanChangeListener.DefaultImpls.onSpanRemoved(mutableSpannedText, baseSpan);
    }

    @Override
    public void onSpansMoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i5, int i6, int i7, int i8, int i10, boolean z) {
        SpanChangeListener.DefaultImpls.onSpansMoved(mutableSpannedText, baseSpan);
    }
}
