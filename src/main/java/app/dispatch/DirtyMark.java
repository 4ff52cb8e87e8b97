/*
 * Base span for dirty marks that expose an id, an owner and a Priority; because getSpanType is
 * final, every subclass reports span type 18.
 */
package app.dispatch;

import text.span.BaseSpan;
import text.span.SpanLifecycle;
import text.span.TrackedSpan;

public abstract class DirtyMark extends BaseSpan implements TrackedSpan, SpanLifecycle {
    public abstract Object getId();

    public abstract Object getOwner();

    public abstract Priority getPriority();

    @Override
    public final int getSpanType() {
        return 18;
    }
}
