// Stand-in for the bodies of javaparser VarType lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;


public final class VarTypeLambdas {
    private VarTypeLambdas() {
    }

    /** convertToUsage: a lambda parameter without a type. */
    public static UnsupportedOperationException q() {
        return new UnsupportedOperationException();
    }

    /** convertToUsage: no initializer. */
    public static IllegalStateException r() {
        return new IllegalStateException("Cannot resolve `var` which has no initializer.");
    }
}
