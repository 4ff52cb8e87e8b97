// Stand-in for the bodies of javaparser JavaParserTypeDeclarationAdapter lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;


public final class JavaParserTypeDeclarationAdapterLambdas {
    private JavaParserTypeDeclarationAdapterLambdas() {
    }

    /** No parent context. */
    public static RuntimeException b() {
        return new RuntimeException("Parent context unexpectedly empty.");
    }

    /** No parent context. */
    public static RuntimeException e() {
        return new RuntimeException("Parent context unexpectedly empty.");
    }

    /** No parent context. */
    public static RuntimeException f() {
        return new RuntimeException("Parent context unexpectedly empty.");
    }

    /** No parent context. */
    public static RuntimeException g() {
        return new RuntimeException("Parent context unexpectedly empty.");
    }

    /** solveType: no type declaration. */
    public static RuntimeException h() {
        return new RuntimeException("TypeDeclaration unexpectedly empty.");
    }
}
