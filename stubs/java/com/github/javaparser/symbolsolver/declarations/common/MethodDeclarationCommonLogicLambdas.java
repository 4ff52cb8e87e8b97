// Stand-in for the body of a javaparser MethodDeclarationCommonLogic lambda (private in the jar), which
// the decompiled code calls as a static under a short name: replaceTypeParams through the real API.
package com.github.javaparser.symbolsolver.declarations.common;

import com.github.javaparser.resolution.Context;
import com.github.javaparser.resolution.declarations.ResolvedTypeParameterDeclaration;
import com.github.javaparser.resolution.types.ResolvedType;
import java.util.Optional;

public final class MethodDeclarationCommonLogicLambdas {
    private MethodDeclarationCommonLogicLambdas() {
    }

    /** replaceTypeParams: a type variable of the declaring type replaced by the method's type parameter of that name. */
    public static ResolvedType b(MethodDeclarationCommonLogic logic, Context context, ResolvedType type) {
        if (type.isTypeVariable()) {
            ResolvedTypeParameterDeclaration typeParameter = type.asTypeParameter();
            if (typeParameter.declaredOnType()) {
                Optional<ResolvedType> typeParam = logic.typeParamByName(typeParameter.getName(), context);
                if (typeParam.isPresent()) {
                    type = typeParam.get();
                }
            }
        }
        if (type.isReferenceType()) {
            // As in the library, the transformed type is not kept.
            type.asReferenceType().transformTypeParameters(tp -> b(logic, context, tp));
        }
        return type;
    }
}
