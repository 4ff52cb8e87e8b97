/*
 * Predicate over SpanMarker spans. It returns true when a marker's version equals the owning
 * RuleEngine's getSequence() value. Both kinds compute the same test. RuleEngine.refreshMatches
 * uses kind 0 to find the marker it attached earlier, because each SpanMarker it creates is given
 * that same sequence as its version.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import functions.Function1;
import text.span.BaseSpan;

public final class EngineRuleFilter implements Function1 {

    public EngineRuleFilter(RuleEngine engine, int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object obj) {
        SpanMarker spanMarker = (SpanMarker) obj;
        switch (this.kind) {
            case 0:
                BaseSpan owner = this.engine;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(spanMarker, "it");
                // Exact equality, so markers attached by other engines, which have other
                // sequences, are rejected.
                return Boolean.valueOf(spanMarker.version == owner.getSequence());
            default:
                BaseSpan span = this.engine;
                Intrinsics.checkNotNullParameter(span, "this$0");
                Intrinsics.checkNotNullParameter(spanMarker, "it");
                return Boolean.valueOf(spanMarker.version == span.getSequence());
        }
    }

    public final int kind;
    public final RuleEngine engine;
}
