/*
 * Models a wildcard type argument: plain ?, ? extends X or ? super X. boundType records which
 * form, null meaning unbounded, and bound holds the type after the keyword; both names are built
 * from them. Both rename methods refuse changes, and for anything but an upper bound the enclosing
 * type and the children come from java.lang.Object.
 */
package com.daltalin.lang.java.index;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import unnamed.JavaClass;

public final class WildcardType extends JavaClass {
	/**
	 * Null until setLowerBound or setUpperBound runs, which leaves the wildcard unbounded.
	 */
	public BoundType boundType;
	public JavaClass bound;

	@Override
	public void addSuperType(JavaClass superType) {
		super.addSuperType(superType);
	}

	@Override
	public void setSimpleName(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		throw new UnsupportedOperationException("A wildcards name can't be changed from ?");
	}

	/**
	 * Falls back to a new Object placeholder while no bound is set.
	 */
	public final JavaClass getBound() {
		return this.bound != null ? this.bound : new Placeholder(this.getContext(), "java.lang.Object");
	}

	public final boolean isLowerBound() {
		return this.boundType == BoundType.LOWER_BOUND;
	}

	public final boolean isUpperBound() {
		return this.boundType == BoundType.UPPER_BOUND;
	}

	/**
	 * Sets only the bound; boundType is unchanged, so without setLowerBound or setUpperBound the
	 * name stays "?".
	 */
	public final void setBound(JavaClass value) {
		Intrinsics.checkNotNullParameter(value, "value");
		this.bound = value;
	}

	public final void setLowerBound(JavaClass bound) {
		Intrinsics.checkNotNullParameter(bound, "bound");
		setBound(bound);
		this.boundType = BoundType.LOWER_BOUND;
	}

	public final void setUpperBound(JavaClass bound) {
		Intrinsics.checkNotNullParameter(bound, "bound");
		setBound(bound);
		this.boundType = BoundType.UPPER_BOUND;
	}

	@Override
	public void setName(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		throw new UnsupportedOperationException();
	}

	/**
	 * E.g. an upper bound named Number gives "? extends Number", a lower bound "? super Number",
	 * and no bound type just "?".
	 */
	@Override
	public String getName() {
		StringBuilder name = new StringBuilder();
		name.append('?');
		if (this.isUpperBound()) {
			name.append(" extends ").append(this.getBound().getName());
		} else if (this.isLowerBound()) {
			name.append(" super ").append(this.getBound().getName());
		}

		String result = name.toString();
		Intrinsics.checkNotNullExpressionValue(result, "name.toString()");
		return result;
	}

	@Override
	public JavaClass getEnclosing() {
		return this.isUpperBound() ? this.getBound() : (JavaClass) (new Placeholder(this.getContext(), "java.lang.Object"));
	}

	@Override
	public boolean isResolvable() {
		return true;
	}

	/**
	 * Same form as getName but with the bound's qualified name, e.g. "? extends java.lang.Number".
	 */
	@Override
	public String getQualifiedName() {
		StringBuilder qualifiedName = new StringBuilder();
		qualifiedName.append('?');
		if (this.isUpperBound()) {
			qualifiedName.append(" extends ").append(this.getBound().getQualifiedName());
		} else if (this.isLowerBound()) {
			qualifiedName.append(" super ").append(this.getBound().getQualifiedName());
		}

		String result = qualifiedName.toString();
		Intrinsics.checkNotNullExpressionValue(result, "qualifiedName.toString()");
		return result;
	}

	@Override
	public boolean isPrimitiveType() {
		return false;
	}


	@Override
	public Set<JavaNode> getChildren() {
		// Lower-bounded and unbounded wildcards expose Object's members, looked up through the
		// context rather than through the placeholder that getEnclosing uses.
		return isUpperBound() ? getBound().getChildren() : getContext().resolveClass("java.lang.Object").getChildren();
	}

	public WildcardType(JavaContext context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
	}


	@Override
	public boolean isArrayType() {
		return false;
	}

	@Override
	public boolean isAliasOfNode() {
		return false;
	}

	public enum BoundType {
		UPPER_BOUND, LOWER_BOUND;
		private BoundType() {
		}

	}

}
