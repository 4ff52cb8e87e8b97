/*
 * Maps an integer chosen at construction to one call on VoidVisitorAdapterLambdas and applies that
 * call to every element handed to accept. The same visitor and node go with each element, so one
 * instance can be fed many elements in turn, and all of them reach the same method. The numbers
 * here name different methods than the same numbers in VisitDispatchA, so a selector only has
 * meaning together with its class.
 */
package app.visitor;

import com.github.javaparser.ast.ArrayCreationLevel;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.ArrayInitializerExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

public final class VisitDispatchB implements Consumer {

    /**
     * Renumbering these cases changes which method each selector value reaches, and any caller
     * relying on a number would switch targets without a compile error.
     */
    public final int selector;
    public final VoidVisitorAdapter visitor;
    /**
     * Declared as Object and passed through uncast, so its real type is checked, if at all, only
     * by the method that receives it.
     */
    public final Object node;

    public VisitDispatchB(final VoidVisitorAdapter visitor, final Object node, final int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.node = node;
    }

    /**
     * A null element passes any reference cast, so null reaches the selected method unchanged
     * instead of failing here.
     */
    @Override
    public void accept(final Object arg) {
        // selector picks which adapter callback receives the element
        switch (this.selector) {
            // Example: new VisitDispatchB(v, n, 0).accept(a) with an AnnotationExpr a calls v1(v,
            // n, a).
            case 0:  VoidVisitorAdapterLambdas.v1(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 1:  VoidVisitorAdapterLambdas.J2(this.visitor, this.node, (Comment) arg); break;
            case 2:  VoidVisitorAdapterLambdas.G2(this.visitor, this.node, (Comment) arg); break;
            case 3:  VoidVisitorAdapterLambdas.D0(this.visitor, this.node, (Comment) arg); break;
            case 4:  VoidVisitorAdapterLambdas.q(this.visitor, this.node, (Comment) arg); break;
            case 5:  VoidVisitorAdapterLambdas.r2(this.visitor, this.node, (Statement) arg); break;
            case 6:  VoidVisitorAdapterLambdas.D1(this.visitor, this.node, (Comment) arg); break;
            case 7:  VoidVisitorAdapterLambdas.K(this.visitor, this.node, (Comment) arg); break;
            case 8:  VoidVisitorAdapterLambdas.O(this.visitor, this.node, (Type) arg); break;
            case 9:  VoidVisitorAdapterLambdas.f1(this.visitor, this.node, (ArrayInitializerExpr) arg); break;
            case 10: VoidVisitorAdapterLambdas.N0(this.visitor, this.node, (ArrayCreationLevel) arg); break;
            case 11: VoidVisitorAdapterLambdas.n2(this.visitor, this.node, (Comment) arg); break;
            case 12: VoidVisitorAdapterLambdas.s3(this.visitor, this.node, (ClassOrInterfaceType) arg); break;
            // The raw NodeList cast confirms only the list class, not the type of its entries.
            case 13: VoidVisitorAdapterLambdas.l3(this.visitor, this.node, (NodeList) arg); break;
            case 14: VoidVisitorAdapterLambdas.m(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 15: VoidVisitorAdapterLambdas.P1(this.visitor, this.node, (Comment) arg); break;
            case 16: VoidVisitorAdapterLambdas.e0(this.visitor, this.node, (Expression) arg); break;
            case 17: VoidVisitorAdapterLambdas.a0(this.visitor, this.node, (Comment) arg); break;
            case 18: VoidVisitorAdapterLambdas.u3(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 19: VoidVisitorAdapterLambdas.n0(this.visitor, this.node, (Expression) arg); break;
            case 20: VoidVisitorAdapterLambdas.S2(this.visitor, this.node, (Comment) arg); break;
            case 21: VoidVisitorAdapterLambdas.o(this.visitor, this.node, (Statement) arg); break;
            case 22: VoidVisitorAdapterLambdas.k0(this.visitor, this.node, (Comment) arg); break;
            case 23: VoidVisitorAdapterLambdas.K0(this.visitor, this.node, (Comment) arg); break;
            case 24: VoidVisitorAdapterLambdas.p0(this.visitor, this.node, (Comment) arg); break;
            case 25: VoidVisitorAdapterLambdas.Y0(this.visitor, this.node, (NodeList) arg); break;
            case 26: VoidVisitorAdapterLambdas.Y1(this.visitor, this.node, (Comment) arg); break;
            case 27: VoidVisitorAdapterLambdas.b0(this.visitor, this.node, (Type) arg); break;
            case 28: VoidVisitorAdapterLambdas.e2(this.visitor, this.node, (Comment) arg); break;
            // Any selector not listed, such as 30, ends here and requires a Comment.
            default: VoidVisitorAdapterLambdas.l1(this.visitor, this.node, (Comment) arg); break;
        }
    }

}
