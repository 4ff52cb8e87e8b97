/*
 * Abstract span that, once attached to a text, adds a TaggedSpan carrying its rule id, mutex,
 * dispatcher, registry and action. It removes that TaggedSpan again on detach. Both steps are
 * queued through batchEdit as MarkerTask instances. The label, delay and span type are fixed at
 * "RuleMarker", 100 and 7.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import app.text.MutableSpannedText;
import coroutines.Dispatcher;
import app.holder.TaggedHolder;
import sync.Mutex;
import text.span.BaseSpan;
import text.span.SpanLifecycle;

public abstract class RuleMarker extends BaseSpan implements SpanLifecycle {
    public final long delay;
    public final Mutex mutex;
    public final Dispatcher dispatcher;
    public final RuleGroup registry;
    /**
     * Stored under the RuleVisitor type; MarkerTask casts it back to TaggedHolder when it builds
     * the span.
     */
    public final RuleVisitor action;
    public final long ruleId;
    public final String label;
    public final int markerType;

    public RuleMarker(
            long ruleId,
            Mutex mutex,
            Dispatcher dispatcher,
            RuleGroup registry,
            TaggedHolder action) {

        Intrinsics.checkNotNullParameter(mutex, "mutex");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.ruleId = ruleId;
        this.label = "RuleMarker";
        this.mutex = mutex;
        this.dispatcher = dispatcher;
        this.registry = registry;
        this.delay = 100L;
        this.action = action;
        this.markerType = 7;
    }

    @Override
    public int getSpanType() {
        return markerType;
    }

    @Override
    public void onAttach(
            MutableSpannedText text,
            int start,
            int end,
            int spanType,
            boolean force) {

        Intrinsics.checkNotNullParameter(text, "text");
        // The marker-first MarkerTask constructor selects the attaching branch.
        text.batchEdit(new MarkerTask(this, text));
    }

    @Override
    public void onDetach(MutableSpannedText text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The text-first MarkerTask constructor selects the removing branch, which removes only
        // the first TaggedSpan owned by this marker.
        text.batchEdit(new MarkerTask(text, this));
    }
}
