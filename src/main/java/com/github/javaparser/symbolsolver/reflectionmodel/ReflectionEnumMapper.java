/*
 * Maps reflected members of one ReflectionEnumDeclaration. Kind 0 passes a Class to
 * ReflectionEnumDeclarationLambdas.b; any other kind passes a Field to a.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Field;
import java.util.function.Function;

/**
 * Maps classes or fields through ReflectionEnumDeclaration, chosen by kind.
 */
public final class ReflectionEnumMapper implements Function {
	public final int kind;
	public final ReflectionEnumDeclaration declaration;

	public ReflectionEnumMapper(
		final ReflectionEnumDeclaration declaration,
		final int kind) {
		this.kind = kind;
		this.declaration = declaration;
	}

	@Override
	public final Object apply(final Object value) {
		final Object result;
		// The kind must match the element type of the stream, because the cast is chosen by kind
		// and not by the value.
		switch (this.kind) {
		case 0:
			result = ReflectionEnumDeclarationLambdas.b(this.declaration, (Class<?>) value);
			break;
		default:
			result = ReflectionEnumDeclarationLambdas.a(this.declaration, (Field) value);
			break;
		}
		return result;
	}
}
