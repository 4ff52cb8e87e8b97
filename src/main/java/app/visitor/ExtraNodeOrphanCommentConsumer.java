/*
 * Attaches a comment to one JavaParser node as an orphan comment, using a kind number set at
 * construction to pick the node type to cast to. The node and kind sit in final fields, so each
 * instance repeats the same cast on every call. accept then casts its argument to Comment and
 * calls addOrphanComment on the node. Because the Consumer is raw, both casts happen at run time,
 * and a node or argument of the wrong type throws ClassCastException.
 */
package app.visitor;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.AnnotationMemberDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.CompactConstructorDeclaration;
import com.github.javaparser.ast.body.InitializerDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.comments.BlockComment;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.ArrayAccessExpr;
import com.github.javaparser.ast.expr.ArrayInitializerExpr;
import com.github.javaparser.ast.expr.AssignExpr;
import com.github.javaparser.ast.expr.ClassExpr;
import com.github.javaparser.ast.expr.DoubleLiteralExpr;
import com.github.javaparser.ast.expr.FieldAccessExpr;
import com.github.javaparser.ast.expr.MemberValuePair;
import com.github.javaparser.ast.expr.MethodReferenceExpr;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.expr.SuperExpr;
import com.github.javaparser.ast.expr.ThisExpr;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.modules.ModuleRequiresDirective;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.ForEachStmt;
import com.github.javaparser.ast.stmt.ForStmt;
import com.github.javaparser.ast.stmt.LabeledStmt;
import com.github.javaparser.ast.stmt.SwitchStmt;
import com.github.javaparser.ast.stmt.SynchronizedStmt;
import com.github.javaparser.ast.stmt.UnparsableStmt;
import com.github.javaparser.ast.stmt.WhileStmt;
import com.github.javaparser.ast.type.VarType;

import java.util.function.Consumer;

/**
 * Implements the raw Consumer, so accept receives Object and the element type is checked only by
 * the casts below.
 */
public final class ExtraNodeOrphanCommentConsumer implements Consumer {
    /**
     * Selects the case in accept: values 0 through 28 map to specific node types, and every other
     * value, negatives included, falls to the ForStmt case.
     */
    public final int kind;
    /**
     * Node that receives the orphan comments; its runtime class must match the type the kind
     * selects.
     */
    public final Node node;

    /**
     * Neither argument is checked here, so a mismatched pair fails only when accept runs.
     */
    public ExtraNodeOrphanCommentConsumer(Node node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    /**
     * The boolean that addOrphanComment returns is dropped, since accept returns nothing.
     */
    @Override
    public final void accept(Object p) {
        // Example: a consumer built with kind 5 casts the node to VariableDeclarator, and one
        // built with kind 40 reaches the default and casts it to ForStmt.
        switch (kind) {
            case 0:
                ((MethodReferenceExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 1:
                ((VarType) this.node).addOrphanComment((Comment) p);
                break;
            case 2:
                ((LabeledStmt) this.node).addOrphanComment((Comment) p );
                break;
            case 3:
                ((SwitchStmt) this.node).addOrphanComment((Comment) p );
                break;
            case 4:
                ((ThisExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 5:
                ((VariableDeclarator) this.node).addOrphanComment((Comment) p);
                break;
            case 6:
                ((UnparsableStmt) this.node).addOrphanComment((Comment) p );
                break;
            case 7:
                ((CompactConstructorDeclaration) this.node).addOrphanComment((Comment) p);
                break;
            case 8:
                ((MemberValuePair) this.node).addOrphanComment((Comment) p);
                break;
            case 9:
                ((ClassExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 10:
                ((FieldAccessExpr) this.node).addOrphanComment((Comment) p );
                break;
            // Case 11 targets a BlockComment node, so a comment itself receives orphan comments
            // here, the same as statements and expressions.
            case 11:
                ((BlockComment) this.node).addOrphanComment((Comment) p );
                break;
            case 12:
                ((Parameter) this.node).addOrphanComment((Comment) p);
                break;
            case 13:
                ((WhileStmt) this.node).addOrphanComment((Comment) p );
                break;
            case 14:
                ((DoubleLiteralExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 15:
                ((ArrayInitializerExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 16:
                ((SynchronizedStmt) this.node).addOrphanComment((Comment) p );
                break;
            case 17:
                ((AnnotationMemberDeclaration) this.node).addOrphanComment((Comment) p);
                break;
            case 18:
                ((ModuleRequiresDirective) this.node).addOrphanComment((Comment) p);
                break;
            case 19:
                ((InitializerDeclaration) this.node).addOrphanComment((Comment) p );
                break;
            case 20:
                ((PackageDeclaration) this.node).addOrphanComment((Comment) p );
                break;
            case 21:
                ((SuperExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 22:
                ((ClassOrInterfaceDeclaration) this.node).addOrphanComment((Comment) p);
                break;
            case 23:
                ((BlockStmt) this.node).addOrphanComment((Comment) p );
                break;
            case 24:
                ((Name) this.node).addOrphanComment((Comment) p);
                break;
            case 25:
                ((ForEachStmt) this.node).addOrphanComment((Comment) p );
                break;
            case 26:
                ((AssignExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 27:
                ((ArrayAccessExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 28:
                ((VariableDeclarationExpr) this.node).addOrphanComment((Comment) p);
                break;
            // Catches every kind not listed above, so a ForStmt is expected for kind 29 and for
            // any out-of-range value.
            default:
                ((ForStmt) this.node).addOrphanComment((Comment) p );
                break;
        }
    }
}
