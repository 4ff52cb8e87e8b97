/*
 * Accumulates into one caller-owned list. Kind 0 hands each ResolvedReferenceTypeDeclaration to
 * ReflectionClassAdapterLambdas.f together with the list. Any other kind appends the value itself
 * as a MethodUsage.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.MethodUsage;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Collects into a list, either through ReflectionClassAdapter for declarations or by adding method usages directly.
 */
public final class MethodUsageCollector implements Consumer {
	public final int kind;
	public final List collection;

	public MethodUsageCollector(
		final int kind,
		final List collection) {
		this.kind = kind;
		this.collection = collection;
	}

	@Override
	public final void accept(final Object value) {
		switch (this.kind) {
		case 0:
			// Kind 0 requires the collection to be an ArrayList. The constructor accepts any List,
			// so a different implementation makes this cast throw.
			ReflectionClassAdapterLambdas.f((ArrayList<MethodUsage>) this.collection, (ResolvedReferenceTypeDeclaration) value);
			break;
		default:
			this.collection.add((MethodUsage) value);
			break;
		}
	}
}
