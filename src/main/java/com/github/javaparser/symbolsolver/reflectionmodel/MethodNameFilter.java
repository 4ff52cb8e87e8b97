/*
 * Tests a reflected Method against a method name fixed at construction, passing both to one of two
 * ReflectionClassDeclarationLambdas helpers picked by the kind code.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Method;
import java.util.function.Predicate;

/**
 * Filters methods using a string through ReflectionClassDeclaration, chosen by kind.
 */
public final class MethodNameFilter implements Predicate {
	public final int kind;
	public final String methodName;

	public MethodNameFilter(
		final String methodName,
		final int kind) {
		this.kind = kind;
		this.methodName = methodName;
	}

	@Override
	public final boolean test(final Object value) {
		final boolean result;
		// Kind 0 calls k; every other kind value, negatives included, falls through to c.
		switch (this.kind) {
		case 0:
			result = ReflectionClassDeclarationLambdas.k(this.methodName, (Method) value);
			break;
		default:
			result = ReflectionClassDeclarationLambdas.c(this.methodName, (Method) value);
			break;
		}
		return result;
	}
}
