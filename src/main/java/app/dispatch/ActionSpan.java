/*
 * Attaches an f7.e_2 action to text as a tracked span. Because id is always null, equality and
 * hashing depend on the action alone.
 */
package app.dispatch;

import text.span.BaseSpan;
import text.span.TrackedSpan;

public final class ActionSpan extends BaseSpan implements TrackedSpan {

    /**
     * Never assigned anything but null, so the id term of hashCode is 0 and the hash equals
     * action.hashCode().
     */
    public final Object id = null;

    public final f7.e_2 action;

    /**
     * p1 is not null-checked, but hashCode calls action.hashCode(), so the action is expected to
     * be non-null.
     */
    public ActionSpan(f7.e_2 p1) {
        this.action = p1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionSpan)) return false;
        ActionSpan span = (ActionSpan) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, span.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.action, span.action)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (id == null ? 0 : id.hashCode()) * 31;
        return action.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ActionSpan(id=" + id + ", action=" + action + ")";
    }
}
