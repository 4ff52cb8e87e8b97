/*
 * Models a wildcard type argument holding an optional Bound; a null bound stands for the unbounded
 * wildcard that SignatureTypeBuilder adds for '*'.
 */
package app.index;

import kotlin.jvm.internal.Intrinsics;

public final class WildcardType extends ComponentNode {

    public final Bound bound;

    public WildcardType(ComponentNode componentNode, BoundType boundType) {
        this(new Bound(componentNode, boundType));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WildcardType)) {
            return false;
        }
        WildcardType wildcardType = (WildcardType) obj;
        return Intrinsics.areEqual(this.bound, wildcardType.bound);
    }

    @Override
    public final int hashCode() {
        Bound bound = this.bound;
        // A null bound hashes to 0, so unbounded wildcards all share one hash and compare equal.
        return bound == null ? 0 : bound.hashCode();
    }

    @Override
    public final String toString() {
        return "WildcardType(bound=" + this.bound + ")";
    }

    /**
     * Accepts null; the two-argument constructor always supplies a non-null Bound.
     */
    public WildcardType(Bound bound) {
        this.bound = bound;
    }
}
