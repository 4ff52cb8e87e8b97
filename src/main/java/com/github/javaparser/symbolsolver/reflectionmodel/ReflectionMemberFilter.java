/*
 * Tests reflected constructors, methods or fields. It stores nothing but the immutable kind, so
 * one instance per kind can be reused.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Predicate;

/**
 * Filters constructors, methods or fields, chosen by kind.
 */
public final class ReflectionMemberFilter implements Predicate {
	public final int kind;

	public ReflectionMemberFilter(
		final int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean test(final Object value) {
		final boolean result;
		// Kind 0 expects a Constructor and kinds 1 to 3 a Method. Any other value expects a Field,
		// which passes only when Field.isEnumConstant is true.
		switch (this.kind) {
		case 0:
			result = ReflectionClassAdapterLambdas.g((Constructor<?>) value);
			break;
		case 1:
			result = ReflectionClassAdapterLambdas.c((Method) value);
			break;
		case 2:
			result = ReflectionClassDeclarationLambdas.j((Method) value);
			break;
		case 3:
			result = ReflectionClassDeclarationLambdas.e((Method) value);
			break;
		default:
			result = ((Field) value).isEnumConstant();
			break;
		}
		return result;
	}
}
