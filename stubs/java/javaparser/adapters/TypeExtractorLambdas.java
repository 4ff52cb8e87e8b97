// Stand-in for the bodies of javaparser TypeExtractor lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;


public final class TypeExtractorLambdas {
    private TypeExtractorLambdas() {
    }

    /** visit(SuperExpr): no super class. */
    public static RuntimeException b() {
        return new RuntimeException("super class unexpectedly empty");
    }

    /** visit(SuperExpr): no super class. */
    public static RuntimeException j() {
        return new RuntimeException("super class unexpectedly empty");
    }
}
