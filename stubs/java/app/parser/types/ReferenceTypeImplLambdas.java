// Stand-in for the bodies of javaparser ReferenceTypeImpl lambdas (private in the jar), which
// javaparser's decompiled lambda classes here call as statics under short names. r and t are the
// ancestor mappings of getAllAncestors and getDirectAncestors; v is isAssignableBy's union-type test.
package app.parser.types;

import com.github.javaparser.resolution.model.typesystem.ReferenceTypeImpl;
import com.github.javaparser.resolution.types.ResolvedReferenceType;

public final class ReferenceTypeImplLambdas {
    private ReferenceTypeImplLambdas() {
    }

    /** {@code a -> typeParametersMap().replaceAll(a).asReferenceType()} in getAllAncestors. */
    public static ResolvedReferenceType r(ReferenceTypeImpl type, ResolvedReferenceType ancestor) {
        return type.typeParametersMap().replaceAll(ancestor).asReferenceType();
    }

    /** {@code a -> typeParametersMap().replaceAll(a).asReferenceType()} in getDirectAncestors. */
    public static ResolvedReferenceType t(ReferenceTypeImpl type, ResolvedReferenceType ancestor) {
        return type.typeParametersMap().replaceAll(ancestor).asReferenceType();
    }

    /** {@code ancestor -> isAssignableBy(ancestor)} in isAssignableBy. */
    public static Boolean v(ReferenceTypeImpl type, ResolvedReferenceType ancestor) {
        return type.isAssignableBy(ancestor);
    }
}
