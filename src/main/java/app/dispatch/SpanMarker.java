/*
 * A RuleMarker that publishes a list of spans. Its rule id and version are both the given version.
 * Its registry is built from the spans through RuleRegistry.build, and its action is a
 * TaggedHolder wrapping the same list. RuleEngine creates one per refresh and later finds it again
 * by version.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import coroutines.SchedulerHolder;
import app.holder.TaggedHolder;
import runtime.DispatcherHolder;
import scheduling.Scheduler;
import sync.Mutex;

import java.util.List;

public final class SpanMarker extends RuleMarker {
    public final long version;

    public SpanMarker(long version, Mutex mutex, List spans) {
        // The spans are used here before the null checks below run.
        super(version, mutex, DispatcherHolder.INSTANCE, RuleRegistry.build(new LambdaDispatcher(2, spans)), new TaggedHolder(spans));
        Scheduler scheduler = SchedulerHolder.INSTANCE;
        Intrinsics.checkNotNullParameter(mutex, "mutex");
        Intrinsics.checkNotNullParameter(spans, "spans");
        // Compared by EngineRuleFilter with the owning engine's sequence.
        this.version = version;
    }
}
