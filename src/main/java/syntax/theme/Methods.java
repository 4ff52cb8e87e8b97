/*
 * Holds five immutable styles for constructor calls, constructor declarations, instance method
 * calls, method declarations and static method calls. equals and hashCode walk the five fields in
 * one fixed order. A new field must go into the constructor, equals, hashCode and toString
 * together, or equal objects may hash differently.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class Methods {

    public final TextStyle constructorCall;

    public final TextStyle constructorDeclaration;

    public final TextStyle instanceMethodCall;

    public final TextStyle methodDeclaration;

    public final TextStyle staticMethodCall;

    /**
     * Parameter order matches field order. All five parameters share the TextStyle type, so
     * swapped arguments still compile but build a different value.
     */
    public Methods(TextStyle constructorCall,
                   TextStyle constructorDeclaration,
                   TextStyle instanceMethodCall,
                   TextStyle methodDeclaration,
                   TextStyle staticMethodCall) {
        this.constructorCall = constructorCall;
        this.constructorDeclaration = constructorDeclaration;
        this.instanceMethodCall = instanceMethodCall;
        this.methodDeclaration = methodDeclaration;
        this.staticMethodCall = staticMethodCall;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Methods)) return false;
        Methods methods = (Methods) other;
        // Each comparison is null-safe, and the checks run in declaration order, so the first
        // field that differs ends the method.
        if (!Intrinsics.areEqual(constructorCall, methods.constructorCall)) return false;
        if (!Intrinsics.areEqual(constructorDeclaration, methods.constructorDeclaration)) return false;
        if (!Intrinsics.areEqual(instanceMethodCall, methods.instanceMethodCall)) return false;
        if (!Intrinsics.areEqual(methodDeclaration, methods.methodDeclaration)) return false;
        if (!Intrinsics.areEqual(staticMethodCall, methods.staticMethodCall)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Each field must be non-null. Hashes 1 to 5 give running results of 1, 33, 1026, 31810
        // and finally 31810*31+5 = 986115; larger values wrap around in int arithmetic.
        result = constructorCall.hashCode();
        result = result * 31 + constructorDeclaration.hashCode();
        result = result * 31 + instanceMethodCall.hashCode();
        result = result * 31 + methodDeclaration.hashCode();
        result = result * 31 + staticMethodCall.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The field labels match the field names, in the same order as equals and hashCode.
        return "Methods(" +
            "constructorCall=" + constructorCall + ", " +
            "constructorDeclaration=" + constructorDeclaration + ", " +
            "instanceMethodCall=" + instanceMethodCall + ", " +
            "methodDeclaration=" + methodDeclaration + ", " +
            "staticMethodCall=" + staticMethodCall +
        ')';
    }

}
