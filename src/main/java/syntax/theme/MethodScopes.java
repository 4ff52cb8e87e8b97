/*
 * Groups eight text styles for method-related scopes (declarations, calls, constructors, and
 * abstract, inherited and static methods) into one immutable value. Its equality, hash and text
 * form all cover the eight fields in declaration order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class MethodScopes {

    public final TextStyle abstractMethod;

    public final TextStyle constructorCall;

    public final TextStyle constructorDeclaration;


    public final TextStyle inheritedMethod;

    public final TextStyle methodCall;
    public final TextStyle methodDeclaration;
    public final TextStyle staticImportedMethodCall;

    public final TextStyle staticMethod;


    /**
     * Assigns the eight styles in parameter order without checks. All parameters share one type,
     * so swapped arguments still compile and callers must keep to this order.
     */
    public MethodScopes(final TextStyle abstractMethod, final TextStyle constructorCall, final TextStyle constructorDeclaration, final TextStyle inheritedMethod, final TextStyle methodCall, final TextStyle methodDeclaration, final TextStyle staticImportedMethodCall, final TextStyle staticMethod) {
        this.abstractMethod = abstractMethod;
        this.constructorCall = constructorCall;
        this.constructorDeclaration = constructorDeclaration;
        this.inheritedMethod = inheritedMethod;
        this.methodCall = methodCall;
        this.methodDeclaration = methodDeclaration;
        this.staticImportedMethodCall = staticImportedMethodCall;
        this.staticMethod = staticMethod;
    }

    /**
     * Compares field by field with the null-safe Intrinsics.areEqual and stops at the first
     * difference. An instance of any other class is never equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MethodScopes)) {
            return false;
        }
        final MethodScopes o = (MethodScopes) other;
        if (!Intrinsics.areEqual(this.abstractMethod, o.abstractMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.constructorCall, o.constructorCall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.constructorDeclaration, o.constructorDeclaration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inheritedMethod, o.inheritedMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.methodCall, o.methodCall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.methodDeclaration, o.methodDeclaration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staticImportedMethodCall, o.staticImportedMethodCall)) {
            return false;
        }
        return Intrinsics.areEqual(this.staticMethod, o.staticMethod);
    }

    /**
     * Starts from abstractMethod's own hash and multiplies by 31 only before the first
     * HashUtil.combineHash. Each later combine receives the running value unmultiplied, and
     * staticMethod's hash is added at the end. abstractMethod and staticMethod are dereferenced
     * directly, so they must be non-null here even though equals accepts nulls.
     */
    @Override
    public int hashCode() {
        int hash = this.abstractMethod.hashCode();
        hash = HashUtil.combineHash(this.constructorCall, hash * 31, 31);
        hash = HashUtil.combineHash(this.constructorDeclaration, hash, 31);
        hash = HashUtil.combineHash(this.inheritedMethod, hash, 31);
        hash = HashUtil.combineHash(this.methodCall, hash, 31);
        hash = HashUtil.combineHash(this.methodDeclaration, hash, 31);
        hash = HashUtil.combineHash(this.staticImportedMethodCall, hash, 31);
        return hash + this.staticMethod.hashCode();

    }

    /**
     * Uses the label Methods rather than the class name.
     */
    @Override
    public String toString() {
        return "Methods(" + "abstractMethod=" + this.abstractMethod + ", " + "constructorCall=" + this.constructorCall + ", " + "constructorDeclaration=" + this.constructorDeclaration + ", " + "inheritedMethod=" + this.inheritedMethod + ", " + "methodCall=" + this.methodCall + ", " + "methodDeclaration=" + this.methodDeclaration + ", " + "staticImportedMethodCall=" + this.staticImportedMethodCall + ", " + "staticMethod=" + this.staticMethod + ')';
    }
}
