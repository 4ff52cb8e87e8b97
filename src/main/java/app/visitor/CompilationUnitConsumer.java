/*
 * Adapts a CompilationUnit to the raw Consumer interface, and a kind fixed at construction picks
 * the action. Kind 0 passes the unit and the argument, cast to Storage, to CloneVisitorLambdas.a;
 * any other kind adds the argument to the unit as an orphan comment.
 */
package app.visitor;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.visitor.CloneVisitor;

import java.util.function.Consumer;

public final class CompilationUnitConsumer implements Consumer {
    public final int kind;
    public final CompilationUnit unit;

    public CompilationUnitConsumer(CompilationUnit unit, int kind) {
        this.kind = kind;
        this.unit = unit;
    }

    @Override
    public final void accept(Object p) {
        switch (kind) {
            case 0:
                CloneVisitorLambdas.a(this.unit, (CompilationUnit.Storage) p );
                break;
            default:
                this.unit.addOrphanComment((Comment) p);
                break;
        }
    }
}
