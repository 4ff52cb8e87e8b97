// Stand-in for the bodies of javaparser Navigator lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;


public final class NavigatorLambdas {
    private NavigatorLambdas() {
    }

    /** demandParentNode: no parent. */
    public static IllegalStateException d() {
        return new IllegalStateException("Parent not found, the node does not appear to be inserted in a correct AST");
    }
}
