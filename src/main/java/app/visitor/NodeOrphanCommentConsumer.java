/*
 * Attaches a comment as an orphan comment to one JavaParser node, with a kind number set at
 * construction deciding which concrete node type the node is cast to. Both fields are final, so an
 * instance repeats the same cast on every call. accept casts the incoming value to Comment and
 * hands it to that node's addOrphanComment. The casts are checked only at run time, so a node
 * whose class differs from the one the kind names, or a non-Comment argument, throws
 * ClassCastException.
 */
package app.visitor;

import com.github.javaparser.ast.ArrayCreationLevel;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.EnumDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.comments.JavadocComment;
import com.github.javaparser.ast.comments.LineComment;
import com.github.javaparser.ast.expr.ArrayCreationExpr;
import com.github.javaparser.ast.expr.CastExpr;
import com.github.javaparser.ast.expr.ConditionalExpr;
import com.github.javaparser.ast.expr.InstanceOfExpr;
import com.github.javaparser.ast.expr.IntegerLiteralExpr;
import com.github.javaparser.ast.expr.LambdaExpr;
import com.github.javaparser.ast.expr.MarkerAnnotationExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.expr.NullLiteralExpr;
import com.github.javaparser.ast.expr.ObjectCreationExpr;
import com.github.javaparser.ast.modules.ModuleExportsDirective;
import com.github.javaparser.ast.modules.ModuleProvidesDirective;
import com.github.javaparser.ast.stmt.CatchClause;
import com.github.javaparser.ast.stmt.ContinueStmt;
import com.github.javaparser.ast.stmt.DoStmt;
import com.github.javaparser.ast.stmt.ExplicitConstructorInvocationStmt;
import com.github.javaparser.ast.stmt.IfStmt;
import com.github.javaparser.ast.stmt.ReturnStmt;
import com.github.javaparser.ast.type.ArrayType;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.PrimitiveType;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.type.UnknownType;

import java.util.function.Consumer;

/**
 * Raw Consumer: accept takes Object, so nothing at compile time ties the argument to Comment.
 */
public final class NodeOrphanCommentConsumer implements Consumer {
    /**
     * Values 0 to 28 each name one node type; any other value, negatives included, selects
     * FieldDeclaration.
     */
    public final int kind;
    /**
     * Receives every orphan comment this instance passes on.
     */
    public final Node node;

    /**
     * The pairing of node and kind is not validated here; a wrong pair shows up only in accept.
     */
    public NodeOrphanCommentConsumer(Node node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    /**
     * The boolean that addOrphanComment returns is discarded, since accept returns nothing.
     */
    @Override
    public final void accept(Object p) {
        // Example: kind 2 expects an IfStmt, so if the node is a ReturnStmt (the kind 6 type) the
        // cast fails and no comment is added.
        switch (kind) {
            case 0:
                ((ArrayCreationExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 1:
                ((ContinueStmt) this.node).addOrphanComment((Comment) p );
                break;
            case 2:
                ((IfStmt) this.node).addOrphanComment((Comment) p );
                break;
            case 3:
                ((ArrayType) this.node).addOrphanComment((Comment) p );
                break;
            case 4:
                ((RecordDeclaration) this.node).addOrphanComment((Comment) p );
                break;
            case 5:
                ((PrimitiveType) this.node).addOrphanComment((Comment) p );
                break;
            case 6:
                ((ReturnStmt) this.node).addOrphanComment((Comment) p );
                break;
            case 7:
                ((CatchClause) this.node).addOrphanComment((Comment) p );
                break;
            case 8:
                ((ModuleExportsDirective) this.node).addOrphanComment((Comment) p);
                break;
            case 9:
                ((TypeParameter) this.node).addOrphanComment((Comment) p);
                break;
            case 10:
                ((UnknownType) this.node).addOrphanComment((Comment) p );
                break;
            case 11:
                ((CastExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 12:
                ((DoStmt) this.node).addOrphanComment((Comment) p );
                break;
            case 13:
                ((EnumDeclaration) this.node).addOrphanComment((Comment) p );
                break;
            case 14:
                ((ConditionalExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 15:
                ((NameExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 16:
                ((MarkerAnnotationExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 17:
                ((ReceiverParameter) this.node).addOrphanComment((Comment) p);
                break;
            case 18:
                ((InstanceOfExpr) this.node).addOrphanComment((Comment) p );
                break;
            // Kinds 19 and 20 target literal expressions, so a comment can be attached as an
            // orphan even to a single integer or null literal.
            case 19:
                ((IntegerLiteralExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 20:
                ((NullLiteralExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 21:
                ((ObjectCreationExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 22:
                ((ModuleProvidesDirective) this.node).addOrphanComment((Comment) p);
                break;
            case 23:
                ((ClassOrInterfaceType) this.node).addOrphanComment((Comment) p );
                break;
            case 24:
                ((ArrayCreationLevel) this.node).addOrphanComment((Comment) p );
                break;
            // Kinds 25 and 28 target comment nodes, JavadocComment and LineComment, which take
            // orphan comments like any other node here.
            case 25:
                ((JavadocComment) this.node).addOrphanComment((Comment) p );
                break;
            case 26:
                ((ExplicitConstructorInvocationStmt) this.node).addOrphanComment((Comment) p );
                break;
            case 27:
                ((LambdaExpr) this.node).addOrphanComment((Comment) p );
                break;
            case 28:
                ((LineComment) this.node).addOrphanComment((Comment) p );
                break;
            // Reached by kind 29 and by every value outside 0 to 28.
            default:
                ((FieldDeclaration) this.node).addOrphanComment((Comment) p );
                break;
        }
    }
}
