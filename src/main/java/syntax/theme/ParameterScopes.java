/*
 * Bundles five text styles for parameter-like scopes into an immutable value whose equals,
 * hashCode and toString each walk the fields in declaration order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class ParameterScopes {

    public final TextStyle implicitAnonymousClassParameter;

    public final TextStyle lambdaParameter;

    public final TextStyle parameter;

    public final TextStyle reassignedParameter;

    public final TextStyle typeParameter;

    /**
     * Stores the five styles in parameter order, unchecked. They share one type, so a swapped
     * argument compiles without warning.
     */
    public ParameterScopes(final TextStyle implicitAnonymousClassParameter, final TextStyle lambdaParameter, final TextStyle parameter, final TextStyle reassignedParameter, final TextStyle typeParameter) {
        this.implicitAnonymousClassParameter = implicitAnonymousClassParameter;
        this.lambdaParameter = lambdaParameter;
        this.parameter = parameter;
        this.reassignedParameter = reassignedParameter;
        this.typeParameter = typeParameter;
    }

    /**
     * Null-safe field comparison through Intrinsics.areEqual that returns false at the first
     * differing field or for any other class.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParameterScopes)) {
            return false;
        }
        final ParameterScopes o = (ParameterScopes) other;
        if (!Intrinsics.areEqual(this.implicitAnonymousClassParameter, o.implicitAnonymousClassParameter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lambdaParameter, o.lambdaParameter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameter, o.parameter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reassignedParameter, o.reassignedParameter)) {
            return false;
        }
        return Intrinsics.areEqual(this.typeParameter, o.typeParameter);
    }

    /**
     * Seeds the hash from implicitAnonymousClassParameter and multiplies by 31 once before the
     * first HashUtil.combineHash. It then chains the next combines on the raw result and adds
     * typeParameter's hash last. The first and last fields are dereferenced directly and must be
     * non-null.
     */
    @Override
    public int hashCode() {
        int hash = this.implicitAnonymousClassParameter.hashCode();
        hash = HashUtil.combineHash(this.lambdaParameter, hash * 31, 31);
        hash = HashUtil.combineHash(this.parameter, hash, 31);
        hash = HashUtil.combineHash(this.reassignedParameter, hash, 31);

        return hash + this.typeParameter.hashCode();

    }

    /**
     * Uses the label Parameters rather than the class name.
     */
    @Override
    public String toString() {
        return "Parameters(" + "implicitAnonymousClassParameter=" + this.implicitAnonymousClassParameter + ", " + "lambdaParameter=" + this.lambdaParameter + ", " + "parameter=" + this.parameter + ", " + "reassignedParameter=" + this.reassignedParameter + ", " + "typeParameter=" + this.typeParameter + ')';
    }
}
