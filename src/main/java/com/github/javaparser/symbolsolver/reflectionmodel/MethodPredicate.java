/*
 * Tests a reflected Method against a staticOnly flag fixed at construction, routing the call to a
 * helper in one of two classes according to kind.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Method;
import java.util.function.Predicate;

/**
 * Filters methods using a flag, chosen by kind.
 */
public final class MethodPredicate implements Predicate {
	public final int kind;
	public final boolean staticOnly;

	public MethodPredicate(
		final boolean staticOnly,
		final int kind) {
		this.kind = kind;
		this.staticOnly = staticOnly;
	}

	@Override
	public final boolean test(final Object value) {
		final boolean result;
		// Kind 0 goes to ReflectionMethodResolutionLogicLambdas.b; any other value goes to
		// ReflectionClassDeclarationLambdas.g.
		switch (this.kind) {
		case 0:
			result = ReflectionMethodResolutionLogicLambdas.b(this.staticOnly, (Method) value);
			break;
		default:
			result = ReflectionClassDeclarationLambdas.g(this.staticOnly, (Method) value);
			break;
		}
		return result;
	}
}
