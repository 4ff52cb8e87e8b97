// Stand-in for the body of a javaparser ReflectionMethodResolutionLogic lambda (private in the jar),
// which javaparser's decompiled lambda classes here call as a static under a short name.
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.declarations.ResolvedMethodDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedTypeParameterDeclaration;
import com.github.javaparser.resolution.logic.MethodResolutionLogic;
import com.github.javaparser.resolution.model.SymbolReference;
import com.github.javaparser.resolution.types.ResolvedType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

public final class ReflectionMethodResolutionLogicLambdas {
    private ReflectionMethodResolutionLogicLambdas() {
    }

    /** solveMethod: {@code m -> !staticOnly || Modifier.isStatic(m.getModifiers())}. */
    public static boolean b(boolean staticOnly, Method method) {
        return !staticOnly || Modifier.isStatic(method.getModifiers());
    }

    /** solveMethod: a method the ancestor declares. */
    public static void a(String name, List<ResolvedType> parameterTypes, boolean staticOnly,
            List<ResolvedMethodDeclaration> methods, ResolvedReferenceTypeDeclaration ancestorTypeDeclaration) {
        addSolved(name, parameterTypes, staticOnly, methods, ancestorTypeDeclaration);
    }

    /** solveMethod: a method of java.lang.Object, for a type without ancestors. */
    public static void d(String name, List<ResolvedType> parameterTypes, boolean staticOnly,
            List<ResolvedMethodDeclaration> methods, ResolvedReferenceTypeDeclaration objectTypeDeclaration) {
        addSolved(name, parameterTypes, staticOnly, methods, objectTypeDeclaration);
    }

    /** solveMethodAsUsage: an argument type with the scope's type variables replaced by their values. */
    public static ResolvedType c(ResolvedReferenceTypeDeclaration scopeType, List<ResolvedType> typeParameterValues, ResolvedType pt) {
        int i = 0;
        for (ResolvedTypeParameterDeclaration tp : scopeType.getTypeParameters()) {
            pt = pt.replaceTypeVariables(tp, typeParameterValues.get(i));
            i++;
        }
        return pt;
    }

    /** Adds the method the declaration solves, if it solves one (also used by ReflectionClassDeclarationLambdas). */
    static void addSolved(String name, List<ResolvedType> parameterTypes, boolean staticOnly,
            List<ResolvedMethodDeclaration> methods, ResolvedReferenceTypeDeclaration declaration) {
        SymbolReference<ResolvedMethodDeclaration> ref =
                MethodResolutionLogic.solveMethodInType(declaration, name, parameterTypes, staticOnly);
        if (ref.isSolved()) {
            methods.add(ref.getCorrespondingDeclaration());
        }
    }
}
