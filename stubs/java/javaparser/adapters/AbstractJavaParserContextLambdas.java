// Stand-in for the bodies of javaparser AbstractJavaParserContext lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;


public final class AbstractJavaParserContextLambdas {
    private AbstractJavaParserContextLambdas() {
    }

    /** findTypeDeclarations: no type declaration. */
    public static RuntimeException b() {
        return new RuntimeException("TypeDeclaration unexpectedly empty.");
    }

    /** findTypeDeclarations: no type declaration. */
    public static RuntimeException c() {
        return new RuntimeException("TypeDeclaration unexpectedly empty.");
    }

    /** findTypeDeclarations: no type declaration. */
    public static RuntimeException d() {
        return new RuntimeException("TypeDeclaration unexpectedly empty.");
    }

    /** findTypeDeclarations: no type declaration. */
    public static RuntimeException e() {
        return new RuntimeException("TypeDeclaration unexpectedly empty.");
    }

    /** findTypeDeclarations: no type declaration. */
    public static RuntimeException g() {
        return new RuntimeException("TypeDeclaration unexpectedly empty.");
    }
}
