// Stand-in for the bodies of javaparser JavaSymbolSolver lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;


public final class JavaSymbolSolverLambdas {
    private JavaSymbolSolverLambdas() {
    }

    /** resolveDeclaration: constructor missing from its parent. */
    public static RuntimeException c() {
        return new RuntimeException("This constructor cannot be found in its parent. This seems wrong");
    }
}
