// Stand-in for the bodies of javaparser RecordDeclaration lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.CompactConstructorDeclaration;
import com.github.javaparser.ast.stmt.LocalRecordDeclarationStmt;

public final class RecordDeclarationLambdas {
    private RecordDeclarationLambdas() {
    }

    /** getCompactConstructors filter. */
    public static boolean B(BodyDeclaration<?> m) {
        return m instanceof CompactConstructorDeclaration;
    }

    /** getCompactConstructors map. */
    public static CompactConstructorDeclaration C(BodyDeclaration<?> m) {
        return (CompactConstructorDeclaration) m;
    }

    /** isLocalRecordDeclaration. */
    public static Boolean D(Node p) {
        return p instanceof LocalRecordDeclarationStmt;
    }
}
