// Stand-in for the bodies of javaparser ClassLoaderTypeSolver lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.resolution.model.SymbolReference;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;

public final class ClassLoaderTypeSolverLambdas {
    private ClassLoaderTypeSolverLambdas() {
    }

    /** tryToSolveType: nothing found. */
    public static SymbolReference<ResolvedReferenceTypeDeclaration> a() {
        return SymbolReference.unsolved();
    }
}
