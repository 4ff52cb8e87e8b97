// Stand-in for the bodies of javaparser TypeDeclaration lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;

public final class TypeDeclarationLambdas {
    private TypeDeclarationLambdas() {
    }

    /** getCallablesWithSignature filter. */
    public static boolean y(BodyDeclaration<?> m) {
        return m instanceof CallableDeclaration;
    }

    /** getCallablesWithSignature map. */
    public static CallableDeclaration<?> A(BodyDeclaration<?> m) {
        return (CallableDeclaration<?>) m;
    }

    /** getFullyQualifiedName: the enclosing type. */
    public static TypeDeclaration<?> r(TypeDeclaration td) {
        return (TypeDeclaration<?>) td;
    }

    /** isTopLevelType. */
    public static Boolean v(Node p) {
        return p instanceof CompilationUnit;
    }

    /** getFullyQualifiedName: the package name. */
    public static String z(PackageDeclaration pd) {
        return pd.getNameAsString();
    }

    /** isNestedType. */
    public static Boolean q(Node p) {
        return p instanceof TypeDeclaration;
    }
}
