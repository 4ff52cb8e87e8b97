/*
 * Maps reflection objects for one ReflectionClassAdapter through ReflectionClassAdapterLambdas.
 * Kind decides both the helper and the cast: Type for 0 and the default, Constructor for 1, Method
 * for 2.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.function.Function;

/**
 * Maps types, constructors or methods through ReflectionClassAdapter, chosen by kind.
 */
public final class ReflectionClassAdapterMapper implements Function {
	public final int kind;
	public final ReflectionClassAdapter adapter;

	public ReflectionClassAdapterMapper(
		final ReflectionClassAdapter adapter,
		final int kind) {
		this.kind = kind;
		this.adapter = adapter;
	}

	@Override
	public final Object apply(final Object value) {
		final Object result;
		// Kind 0 and the default both take a Type but call different helpers, e and a. Swapping
		// them changes the result even though the cast still succeeds.
		switch (this.kind) {
		case 0:
			result = ReflectionClassAdapterLambdas.e(this.adapter, (Type) value);
			break;
		case 1:
			result = ReflectionClassAdapterLambdas.b(this.adapter, (Constructor<?>) value);
			break;
		case 2:
			result = ReflectionClassAdapterLambdas.d(this.adapter, (Method) value);
			break;
		default:
			result = ReflectionClassAdapterLambdas.a(this.adapter, (Type) value);
			break;
		}
		return result;
	}
}
