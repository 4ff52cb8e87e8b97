// Stand-in for the body of a javaparser ReferenceTypeImpl lambda (private in the jar), which
// javaparser's decompiled lambda classes here call as a static under a short name.
package app.visitor;

import com.github.javaparser.resolution.MethodUsage;
import com.github.javaparser.resolution.declarations.ResolvedMethodDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import java.util.HashSet;

public final class ReferenceTypeImplLambdas {
    private ReferenceTypeImplLambdas() {
    }

    /** getDeclaredMethods(): adds a MethodUsage for each method the type declares. */
    @SuppressWarnings("unchecked")
    public static void q(HashSet methods, ResolvedReferenceTypeDeclaration declaration) {
        for (ResolvedMethodDeclaration method : declaration.getDeclaredMethods()) {
            methods.add(new MethodUsage(method));
        }
    }
}
