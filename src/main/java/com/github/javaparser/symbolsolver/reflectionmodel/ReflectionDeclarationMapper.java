/*
 * Maps a value through a helper chosen by kind. The owner's required class also depends on kind:
 * ReflectionClassDeclaration for 0, ResolvedReferenceType for 1, ReflectionConstructorDeclaration
 * for 2, ReflectionInterfaceDeclaration for 3, ReflectionMethodDeclaration for 4, and
 * ReflectionTypeParameter otherwise.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.types.ResolvedReferenceType;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.function.Function;

/**
 * Maps classes, declarations, type variables or types through the owner's helpers, chosen by kind.
 */
public final class ReflectionDeclarationMapper implements Function {
	public final int kind;
	/**
	 * Typed as Object so one class serves six owner types. A mismatched owner and kind fails with
	 * ClassCastException only when apply runs, not at construction.
	 */
	public final Object owner;

	public ReflectionDeclarationMapper(
		final int kind,
		final Object owner) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object apply(final Object value) {
		final Object result;
		switch (this.kind) {
		case 0:
			result = ReflectionClassDeclarationLambdas.i((ReflectionClassDeclaration) this.owner, (Class<?>) value);
			break;
		case 1:
			result = ReflectionClassDeclarationLambdas.l((ResolvedReferenceType) this.owner, (ResolvedReferenceTypeDeclaration) value);
			break;
		case 2:
			result = ReflectionConstructorDeclarationLambdas.a((ReflectionConstructorDeclaration) this.owner, (TypeVariable<?>) value);
			break;
		case 3:
			result = ReflectionInterfaceDeclarationLambdas.a((ReflectionInterfaceDeclaration) this.owner, (Class<?>) value);
			break;
		case 4:
			result = ReflectionMethodDeclarationLambdas.a((ReflectionMethodDeclaration) this.owner, (TypeVariable<?>) value);
			break;
		default:
			// This uses ReflectionTypeParameter.toBound, so mapping a bound array with this kind
			// yields the same extends bounds as ReflectionTypeParameter.getBounds.
			result = ReflectionTypeParameter.toBound((ReflectionTypeParameter) this.owner, (Type) value);
			break;
		}
		return result;
	}
}
