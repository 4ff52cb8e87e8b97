/*
 * Exposes a java.lang.reflect.TypeVariable as a ResolvedTypeParameterDeclaration. The constructor
 * finds where the variable is declared and wraps that class, method or constructor as the
 * container. That container answers containerType, getContainerId and getContainerQualifiedName.
 * Bounds become extends bounds through ReflectionFactory using the stored TypeSolver, and the same
 * solver supplies java.lang.Object for object().
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.TypeSolver;
import com.github.javaparser.resolution.declarations.ResolvedMethodLikeDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedTypeParameterDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedTypeParametrizable;
import com.github.javaparser.resolution.model.typesystem.ReferenceTypeImpl;
import com.github.javaparser.resolution.types.ResolvedReferenceType;
import com.github.javaparser.resolution.types.ResolvedType;

import java.lang.reflect.Constructor;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class ReflectionTypeParameter implements ResolvedTypeParameterDeclaration {

    private ResolvedTypeParametrizable container;
    private TypeVariable typeVariable;
    private TypeSolver typeSolver;

    public ReflectionTypeParameter(TypeVariable typeVariable, boolean declaredOnMethod, TypeSolver typeSolver) {
        GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
        // A class goes through ReflectionFactory.typeDeclarationFor, while methods and
        // constructors are wrapped directly in their reflection declaration classes.
        if (genericDeclaration instanceof Class) {
            container = ReflectionFactory.typeDeclarationFor((Class<?>) genericDeclaration, typeSolver);
        } else if (genericDeclaration instanceof Method) {
            container = new ReflectionMethodDeclaration((Method) genericDeclaration, typeSolver);
        } else if (genericDeclaration instanceof Constructor) {
            container = new ReflectionConstructorDeclaration((Constructor<?>) genericDeclaration, typeSolver);
        }

        this.typeVariable = typeVariable;
        this.typeSolver = typeSolver;
    }

    @Override
    public Optional<ResolvedReferenceTypeDeclaration> containerType() {
        // Only a type container is reported; a method or constructor container gives an empty
        // Optional.
        if (this.container instanceof ResolvedReferenceTypeDeclaration) {
            return Optional.of((ResolvedReferenceTypeDeclaration) this.container);
        } else {
            return Optional.empty();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResolvedTypeParameterDeclaration)) return false;
        ResolvedTypeParameterDeclaration other = (ResolvedTypeParameterDeclaration) o;
        // Equality uses the qualified name and whether the parameter is declared on a type or on a
        // method. Any ResolvedTypeParameterDeclaration implementation with matching values
        // compares equal, not just another ReflectionTypeParameter.
        if (!getQualifiedName().equals(other.getQualifiedName())) return false;
        if (declaredOnType() != other.declaredOnType()) return false;

        return declaredOnMethod() == other.declaredOnMethod();
    }

    @Override
    public List<Bound> getBounds() {
        // Each entry of TypeVariable.getBounds becomes an extends bound. For T extends Number &
        // Comparable of T this gives two bounds, and an unbounded T gives one bound for Object,
        // since reflection reports Object as its bound.
        return Arrays.stream(typeVariable.getBounds()).map(bound -> ReflectionTypeParameter.toBound(this, bound)).collect(Collectors.toList());
    }

    @Override
    public ResolvedReferenceType object() {
        // Builds a new ReferenceTypeImpl on each call, wrapping the solver's java.lang.Object
        // declaration.
        return new ReferenceTypeImpl(typeSolver.getSolvedJavaLangObject());
    }

    @Override
    public ResolvedTypeParametrizable getContainer() {
        return container;
    }

    @Override
    public String getContainerId() {
        // Type containers use their id. Otherwise the container is cast to
        // ResolvedMethodLikeDeclaration and its qualified signature is used.
        if (container instanceof ResolvedReferenceTypeDeclaration) {
            return ((ResolvedReferenceTypeDeclaration) container).getId();
        } else {
            return ((ResolvedMethodLikeDeclaration) container).getQualifiedSignature();
        }
    }

    @Override
    public String getContainerQualifiedName() {
        // Same split as getContainerId, but a type container gives its qualified name rather than
        // its id.
        if (container instanceof ResolvedReferenceTypeDeclaration) {
            return ((ResolvedReferenceTypeDeclaration) container).getQualifiedName();
        } else {
            return ((ResolvedMethodLikeDeclaration) container).getQualifiedSignature();
        }
    }

    @Override
    public String getName() {
        return typeVariable.getName();
    }

    /**
     * Static, with the owning parameter passed explicitly; ReflectionDeclarationMapper calls it in
     * its default kind. Only ref's TypeSolver is read.
     */
    public static Bound toBound(ReflectionTypeParameter ref, Type type) {
        ResolvedType resolvedType = ReflectionFactory.typeUsageFor(type, ref.typeSolver);
        return Bound.extendsBound(resolvedType);
    }

    @Override
    public int hashCode() {
        // Combines the type variable and container hashes with multiplier 31. For hashes 7 and 3
        // the result is 31 * 7 + 3 = 220, and int overflow wraps silently.
        int result = typeVariable.hashCode();
        result = 31 * result + container.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Only the type variable is printed; the container and solver are left out.
        return "ReflectionTypeParameter{" +
                "typeVariable=" + typeVariable +
                '}';
    }
}
