/*
 * Pairs the style for method names with the style for property names as an immutable value that is
 * compared and hashed over both fields.
 */
package syntax.theme;

public final class ObjectTokens {

    public final TextStyle method;
    public final TextStyle property;

    public ObjectTokens(final TextStyle method, final TextStyle property) {
        this.method = method;
        this.property = property;
    }

    @Override
    public boolean equals(final Object other) {
        // Identity returns true, and a null or non-ObjectTokens argument returns false. Otherwise
        // method and then property are compared null-safely.
        if (this != other) {
            if (other instanceof ObjectTokens) {
                final ObjectTokens that = (ObjectTokens)other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.method, that.method)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.property, that.property)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }


    @Override
    public int hashCode() {
        // The result is 31 * hash(method) + hash(property), which needs both fields to be
        // non-null.
        int result = this.method.hashCode();
        return result * 31 + this.property.hashCode();
    }


    @Override
    public String toString() {
        return "Objects(method=" + this.method + ", property=" + this.property + ')';
    }

}
