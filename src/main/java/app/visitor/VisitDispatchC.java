/*
 * Dispatches each accepted element to a method of VoidVisitorAdapterLambdas chosen by the selector
 * field, first casting it to the type that method takes. Its state is three public final fields
 * set once by the constructor and never reassigned, so an instance can serve any number of accept
 * calls. The cast types mix statements, types, declarations, annotations and member-value pairs.
 * Several cases share a type while reaching different methods.
 */
package app.visitor;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.MemberValuePair;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

public final class VisitDispatchC implements Consumer {

    /**
     * Only compared in the switch and never range-checked, so an invalid value raises no error of
     * its own and simply selects the default method.
     */
    public final int selector;
    public final VoidVisitorAdapter visitor;
    public final Object node;

    /**
     * Stores references only, so the visitor and node stay shared with the caller rather than
     * copied.
     */
    public VisitDispatchC(final VoidVisitorAdapter visitor, final Object node, final int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.node = node;
    }

    @Override
    public void accept(final Object arg) {
        // selector picks which adapter callback receives the element
        switch (this.selector) {
            // Example: selector 0 with a BlockStmt b calls M0(visitor, node, b); any other node
            // type here raises ClassCastException.
            case 0:  VoidVisitorAdapterLambdas.M0(this.visitor, this.node, (BlockStmt) arg); break;
            case 1:  VoidVisitorAdapterLambdas.W0(this.visitor, this.node, (Modifier) arg); break;
            case 2:  VoidVisitorAdapterLambdas.M2(this.visitor, this.node, (Parameter) arg); break;
            case 3:  VoidVisitorAdapterLambdas.k(this.visitor, this.node, (ReceiverParameter) arg); break;
            // Cases 4, 23 and 28 all cast to ReferenceType yet call x, p3 and X2, so the selector,
            // not the element type, decides the target.
            case 4:  VoidVisitorAdapterLambdas.x(this.visitor, this.node, (ReferenceType) arg); break;
            case 5:  VoidVisitorAdapterLambdas.o3(this.visitor, this.node, (TypeParameter) arg); break;
            case 6:  VoidVisitorAdapterLambdas.L2(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 7:  VoidVisitorAdapterLambdas.K2(this.visitor, this.node, (Comment) arg); break;
            case 8:  VoidVisitorAdapterLambdas.x0(this.visitor, this.node, (Expression) arg); break;
            // BodyDeclaration<?> is reifiable, so this cast is fully checked at run time and
            // raises no unchecked warning.
            case 9:  VoidVisitorAdapterLambdas.v2(this.visitor, this.node, (BodyDeclaration<?>) arg); break;
            case 10: VoidVisitorAdapterLambdas.C(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 11: VoidVisitorAdapterLambdas.h2(this.visitor, this.node, (Comment) arg); break;
            case 12: VoidVisitorAdapterLambdas.s(this.visitor, this.node, (Expression) arg); break;
            case 13: VoidVisitorAdapterLambdas.d0(this.visitor, this.node, (Modifier) arg); break;
            case 14: VoidVisitorAdapterLambdas.U0(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 15: VoidVisitorAdapterLambdas.y2(this.visitor, this.node, (Comment) arg); break;
            case 16: VoidVisitorAdapterLambdas.x1(this.visitor, this.node, (Expression) arg); break;
            case 17: VoidVisitorAdapterLambdas.G1(this.visitor, this.node, (Statement) arg); break;
            case 18: VoidVisitorAdapterLambdas.r(this.visitor, this.node, (Comment) arg); break;
            case 19: VoidVisitorAdapterLambdas.b2(this.visitor, this.node, (Type) arg); break;
            case 20: VoidVisitorAdapterLambdas.F(this.visitor, this.node, (Comment) arg); break;
            case 21: VoidVisitorAdapterLambdas.k2(this.visitor, this.node, (Type) arg); break;
            case 22: VoidVisitorAdapterLambdas.l2(this.visitor, this.node, (Comment) arg); break;
            case 23: VoidVisitorAdapterLambdas.p3(this.visitor, this.node, (ReferenceType) arg); break;
            case 24: VoidVisitorAdapterLambdas.n3(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 25: VoidVisitorAdapterLambdas.b1(this.visitor, this.node, (Comment) arg); break;
            // This is the only case in the class that accepts a MemberValuePair.
            case 26: VoidVisitorAdapterLambdas.s2(this.visitor, this.node, (MemberValuePair) arg); break;
            case 27: VoidVisitorAdapterLambdas.O2(this.visitor, this.node, (Comment) arg); break;
            case 28: VoidVisitorAdapterLambdas.X2(this.visitor, this.node, (ReferenceType) arg); break;
            // Unlike the defaults in VisitDispatchA and VisitDispatchB, this fallback casts to
            // AnnotationExpr, so an out-of-range selector here needs an annotation element.
            default: VoidVisitorAdapterLambdas.K1(this.visitor, this.node, (AnnotationExpr) arg); break;
        }
    }

}
