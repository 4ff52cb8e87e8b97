/*
 * Function that passes the held ReferenceTypeImpl and its ResolvedReferenceType argument to one of
 * three ReferenceTypeImplLambdas helpers, chosen by kind: 0 calls v, 1 calls t, and any other
 * value calls r.
 */
package app.parser.types;

import com.github.javaparser.resolution.model.typesystem.ReferenceTypeImpl;
import com.github.javaparser.resolution.types.ResolvedReferenceType;

import java.util.function.Function;

public final class ResolvedTypeMapper implements Function {
    public final int kind;
    public final ReferenceTypeImpl type;

    public ResolvedTypeMapper(ReferenceTypeImpl referenceTypeImpl, int kind) {
        this.kind = kind;
        this.type = referenceTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument must be a ResolvedReferenceType; any other type fails the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ReferenceTypeImplLambdas.v(this.type, (ResolvedReferenceType) obj);
            case 1:
                return ReferenceTypeImplLambdas.t(this.type, (ResolvedReferenceType) obj);
            default:
                return ReferenceTypeImplLambdas.r(this.type, (ResolvedReferenceType) obj);
        }
    }
}
