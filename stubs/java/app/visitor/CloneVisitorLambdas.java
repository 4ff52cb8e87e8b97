// Stand-in for the body of a javaparser CloneVisitor lambda (private in the jar), which javaparser's
// decompiled lambda classes here call as a static under a short name.
package app.visitor;

import com.github.javaparser.ast.CompilationUnit;

public final class CloneVisitorLambdas {
    private CloneVisitorLambdas() {
    }

    /** visit(CompilationUnit): {@code n.getStorage().ifPresent(s -> r.setStorage(s.getPath(), s.getEncoding()))}. */
    public static void a(CompilationUnit clone, CompilationUnit.Storage storage) {
        clone.setStorage(storage.getPath(), storage.getEncoding());
    }
}
