package app.dispatch;

import app.collections.NullChecks;
import functions.Function1;
import text.span.BaseSpan;

/**
 * Predicate that keeps only markers whose version equals the engine's sequence; both kinds test
 * the same thing.
 */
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
                NullChecks.checkNotNullParameter("this$0", owner);
                NullChecks.checkNotNullParameter("it", spanMarker);
                return Boolean.valueOf(spanMarker.version == owner.getSequence());
            default:
                BaseSpan span = this.engine;
                NullChecks.checkNotNullParameter("this$0", span);
                NullChecks.checkNotNullParameter("it", spanMarker);
                return Boolean.valueOf(spanMarker.version == span.getSequence());
        }
    }

    public final int kind;
    public final RuleEngine engine;
}
