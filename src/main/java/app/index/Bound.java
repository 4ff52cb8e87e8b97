/*
 * Pairs a type node with the direction of a wildcard bound; WildcardType wraps one, and
 * WildcardArgument picks the direction from the signature variance character.
 */
package app.index;

import kotlin.jvm.internal.Intrinsics;

public final class Bound {

    public final ComponentNode bound;
    public final BoundType boundType;

    public Bound(ComponentNode componentNode, BoundType boundType) {
        Intrinsics.checkNotNullParameter(componentNode, "bound");
        this.bound = componentNode;
        this.boundType = boundType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bound)) {
            return false;
        }
        Bound bound = (Bound) obj;
        if (!Intrinsics.areEqual(this.bound, bound.bound)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough for the direction.
        return this.boundType == bound.boundType;
    }

    @Override
    public final int hashCode() {
        // Example: type hash h and direction hash d give d + 31*h.
        return this.boundType.hashCode() + (this.bound.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Bound(bound=" + this.bound + ", type=" + this.boundType + ")";
    }
}
