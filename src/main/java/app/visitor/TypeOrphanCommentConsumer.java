/*
 * Routes each accepted value to one of two kinds of work, chosen by a kind number fixed at
 * construction. Kinds 0 through 12 cast the stored target to a JavaParser node type and add the
 * argument to it as an orphan comment. Every other kind treats the target as a HashSet and passes
 * it to ReferenceTypeImplLambdas.q, together with the argument cast to
 * ResolvedReferenceTypeDeclaration.
 */
package app.visitor;

import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.body.AnnotationDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.EnumConstantDeclaration;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.PatternExpr;
import com.github.javaparser.ast.expr.StringLiteralExpr;
import com.github.javaparser.ast.expr.TextBlockLiteralExpr;
import com.github.javaparser.ast.expr.UnaryExpr;
import com.github.javaparser.ast.modules.ModuleOpensDirective;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.TryStmt;
import com.github.javaparser.ast.type.UnionType;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.model.typesystem.ReferenceTypeImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public final class TypeOrphanCommentConsumer implements Consumer {

    public final int kind;
    /**
     * Declared as Object because, depending on kind, it holds either a node or a HashSet.
     */
    public final Object target;

    /**
     * Taking Cloneable lets both JavaParser nodes and a HashSet be passed, since each implements
     * that interface.
     */
    public TypeOrphanCommentConsumer(Cloneable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object p) {
        // Example: kind 6 casts the target to ConstructorDeclaration and attaches the comment
        // there, while kind 20 takes the default branch.
        switch (this.kind) {
            case 0:
                ((TryStmt) this.target).addOrphanComment((Comment) p );
                break;
            case 1:
                ((ImportDeclaration) this.target).addOrphanComment((Comment) p );
                break;
            case 2:
                ((TextBlockLiteralExpr) this.target).addOrphanComment((Comment) p);
                break;
            case 3:
                ((ModuleOpensDirective) this.target).addOrphanComment((Comment) p);
                break;
            case 4:
                ((UnionType) this.target).addOrphanComment((Comment) p);
                break;
            case 5:
                ((PatternExpr) this.target).addOrphanComment((Comment) p );
                break;
            case 6:
                ((ConstructorDeclaration) this.target).addOrphanComment((Comment) p );
                break;
            case 7:
                ((EnumConstantDeclaration) this.target).addOrphanComment((Comment) p);
                break;
            case 8:
                ((AnnotationDeclaration) this.target).addOrphanComment((Comment) p);
                break;
            case 9:
                ((StringLiteralExpr) this.target).addOrphanComment((Comment) p);
                break;
            case 10:
                ((UnaryExpr) this.target).addOrphanComment((Comment) p );
                break;
            case 11:
                ((ExpressionStmt) this.target).addOrphanComment((Comment) p);
                break;
            case 12:
                ((Modifier) this.target).addOrphanComment((Comment) p );
                break;
            // Reached for kind 13 and any value outside 0 to 12. The target must be a HashSet and
            // the argument a ResolvedReferenceTypeDeclaration, or the casts throw
            // ClassCastException.
            default:
                Set set = (Set) this.target;
                ResolvedReferenceTypeDeclaration declaration = (ResolvedReferenceTypeDeclaration) p;
                ReferenceTypeImplLambdas.q((HashSet) set, declaration);
                break;
        }
    }
}
