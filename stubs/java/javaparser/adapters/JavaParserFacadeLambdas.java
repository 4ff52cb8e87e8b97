// Stand-in for the bodies of javaparser JavaParserFacade lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;


public final class JavaParserFacadeLambdas {
    private JavaParserFacadeLambdas() {
    }

    /** getTypeDeclaration missing. */
    public static RuntimeException a() {
        return new RuntimeException("TypeDeclaration unexpectedly empty.");
    }
}
