/*
 * Scope-bound span at the root of both the plain and the styled span kinds. It records the scope
 * and its nesting depth, taken as the number of the scope's parents. Equality, hashing and
 * toString all go through the scope alone.
 */
package app.code.indent;

import text.span.BaseSpan;
import text.span.SpanLifecycle;

public abstract class SpanBase extends BaseSpan implements SpanLifecycle {

    public final Scope2 scope;

    public final int depth;

    public SpanBase(Scope2 scope) {
        this.scope = scope;
        this.depth = scope.parents.size();
    }

    @Override
    public final boolean equals(Object obj) {
        SpanBase other = obj instanceof SpanBase ? (SpanBase) obj : null;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.scope, other != null ? other.scope : null);
    }

    @Override
    public final int hashCode() {
        return this.scope.hashCode();
    }

    // Deeper scopes get a lower priority
    public final int getPriority() {
        // At depth 0 this gives 15000 << 16 = 983040000, and at depth 2 it gives 982908928. The
        // low 16 bits are always zero.
        return (15000 - this.depth) << 16;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.scope.name;
    }
}
