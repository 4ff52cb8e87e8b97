/*
 * Immutable group of three styles: instancePropertyReference, staticPropertyReference and
 * unresolvedReference. They are compared and hashed together in declaration order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class References {

    public final TextStyle instancePropertyReference;

    public final TextStyle staticPropertyReference;

    public final TextStyle unresolvedReference;

    /**
     * All three parameters are TextStyle, so argument order alone decides which field each style
     * lands in.
     */
    public References(TextStyle instancePropertyReference,
                      TextStyle staticPropertyReference,
                      TextStyle unresolvedReference) {
        this.instancePropertyReference = instancePropertyReference;
        this.staticPropertyReference = staticPropertyReference;
        this.unresolvedReference = unresolvedReference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof References)) return false;
        References references = (References) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(instancePropertyReference, references.instancePropertyReference)) return false;
        if (!Intrinsics.areEqual(staticPropertyReference, references.staticPropertyReference)) return false;
        if (!Intrinsics.areEqual(unresolvedReference, references.unresolvedReference)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Every field must be non-null, or this throws NullPointerException. With hashes 1, 2, 3
        // the result is 1*961+2*31+3 = 1026.
        result = instancePropertyReference.hashCode();
        result = result * 31 + staticPropertyReference.hashCode();
        result = result * 31 + unresolvedReference.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The field labels match the field names, in the same order as equals.
        return "References(" +
            "instancePropertyReference=" + instancePropertyReference + ", " +
            "staticPropertyReference=" + staticPropertyReference + ", " +
            "unresolvedReference=" + unresolvedReference +
        ')';
    }

}
