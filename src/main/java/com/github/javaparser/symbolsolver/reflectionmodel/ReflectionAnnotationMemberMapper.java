/*
 * Converts reflected annotation elements for one fixed ReflectionAnnotationDeclaration. Kind 0
 * passes a Method to ReflectionAnnotationDeclarationLambdas.b; any other kind passes a Class to a.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Method;
import java.util.function.Function;

/**
 * Maps methods or classes through ReflectionAnnotationDeclaration, chosen by kind.
 */
public final class ReflectionAnnotationMemberMapper implements Function {
	public final int kind;
	public final ReflectionAnnotationDeclaration declaration;

	public ReflectionAnnotationMemberMapper(
		final ReflectionAnnotationDeclaration declaration,
		final int kind) {
		this.kind = kind;
		this.declaration = declaration;
	}

	@Override
	public final Object apply(final Object value) {
		final Object result;
		// The cast follows the kind and not the value, so a Method given with a nonzero kind
		// throws ClassCastException on the Class cast.
		switch (this.kind) {
		case 0:
			result = ReflectionAnnotationDeclarationLambdas.b(this.declaration, (Method) value);
			break;
		default:
			result = ReflectionAnnotationDeclarationLambdas.a(this.declaration, (Class<?>) value);
			break;
		}
		return result;
	}
}
