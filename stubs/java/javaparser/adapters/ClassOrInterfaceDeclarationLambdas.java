// Stand-in for the bodies of javaparser ClassOrInterfaceDeclaration lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.stmt.LocalClassDeclarationStmt;

public final class ClassOrInterfaceDeclarationLambdas {
    private ClassOrInterfaceDeclarationLambdas() {
    }

    /** isLocalClassDeclaration. */
    public static Boolean B(Node p) {
        return p instanceof LocalClassDeclarationStmt;
    }
}
