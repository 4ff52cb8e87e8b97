// Stand-in for the bodies of javaparser AnonymousClassDeclarationContext lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;


public final class AnonymousClassDeclarationContextLambdas {
    private AnonymousClassDeclarationContextLambdas() {
    }

    /** solveMethod: no parent context. */
    public static RuntimeException p() {
        return new RuntimeException("Parent context unexpectedly empty.");
    }
}
