/*
 * Holds a fixed selector, visitor and node. On each accept call it casts the element to one
 * JavaParser node type and forwards it, with the visitor and node, to the
 * VoidVisitorAdapterLambdas method that the selector names. Accept returns nothing, so any effect
 * comes from the called method. A wrong element type surfaces as ClassCastException from the cast,
 * before that method is entered.
 */
package app.visitor;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

public final class VisitDispatchD implements Consumer {

    /**
     * Public and final, so callers may read it but not change it, and an instance's routing is
     * settled at construction.
     */
    public final int selector;
    public final VoidVisitorAdapter visitor;
    public final Object node;

    /**
     * No checks or copies; the constructor only records its three arguments.
     */
    public VisitDispatchD(final VoidVisitorAdapter visitor, final Object node, final int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.node = node;
    }

    @Override
    public void accept(final Object arg) {
        // selector picks which adapter callback receives the element
        switch (this.selector) {
            // Many cases, such as 0, 2, 4 and 8 to 16, cast to Comment. A Comment element is
            // accepted by any of them, and only the number decides which method gets it.
            case 0:  VoidVisitorAdapterLambdas.i1(this.visitor, this.node, (Comment) arg); break;
            case 1:  VoidVisitorAdapterLambdas.a1(this.visitor, this.node, (Expression) arg); break;
            case 2:  VoidVisitorAdapterLambdas.o1(this.visitor, this.node, (Comment) arg); break;
            // Example: selector 3 with a Name n calls d3(visitor, node, n).
            case 3:  VoidVisitorAdapterLambdas.d3(this.visitor, this.node, (Name) arg); break;
            case 4:  VoidVisitorAdapterLambdas.O1(this.visitor, this.node, (Comment) arg); break;
            // Cases 5 and 6 share ReferenceType but call U2 and Q1, so swapping those numbers
            // would exchange the targets without any compile error.
            case 5:  VoidVisitorAdapterLambdas.U2(this.visitor, this.node, (ReferenceType) arg); break;
            case 6:  VoidVisitorAdapterLambdas.Q1(this.visitor, this.node, (ReferenceType) arg); break;
            case 7:  VoidVisitorAdapterLambdas.j(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 8:  VoidVisitorAdapterLambdas.V(this.visitor, this.node, (Comment) arg); break;
            case 9:  VoidVisitorAdapterLambdas.m2(this.visitor, this.node, (Comment) arg); break;
            case 10: VoidVisitorAdapterLambdas.W1(this.visitor, this.node, (Comment) arg); break;
            case 11: VoidVisitorAdapterLambdas.N1(this.visitor, this.node, (Comment) arg); break;
            case 12: VoidVisitorAdapterLambdas.y(this.visitor, this.node, (Comment) arg); break;
            case 13: VoidVisitorAdapterLambdas.g0(this.visitor, this.node, (Comment) arg); break;
            case 14: VoidVisitorAdapterLambdas.x2(this.visitor, this.node, (Comment) arg); break;
            case 15: VoidVisitorAdapterLambdas.L(this.visitor, this.node, (Comment) arg); break;
            case 16: VoidVisitorAdapterLambdas.H(this.visitor, this.node, (Comment) arg); break;
            case 17: VoidVisitorAdapterLambdas.T0(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 18: VoidVisitorAdapterLambdas.G0(this.visitor, this.node, (Modifier) arg); break;
            case 19: VoidVisitorAdapterLambdas.u1(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 20: VoidVisitorAdapterLambdas.R2(this.visitor, this.node, (Comment) arg); break;
            case 21: VoidVisitorAdapterLambdas.T2(this.visitor, this.node, (Expression) arg); break;
            case 22: VoidVisitorAdapterLambdas.D(this.visitor, this.node, (Comment) arg); break;
            case 23: VoidVisitorAdapterLambdas.i3(this.visitor, this.node, (Modifier) arg); break;
            case 24: VoidVisitorAdapterLambdas.X0(this.visitor, this.node, (Comment) arg); break;
            case 25: VoidVisitorAdapterLambdas.G(this.visitor, this.node, (Comment) arg); break;
            case 26: VoidVisitorAdapterLambdas.o0(this.visitor, this.node, (Comment) arg); break;
            case 27: VoidVisitorAdapterLambdas.o2(this.visitor, this.node, (Modifier) arg); break;
            case 28: VoidVisitorAdapterLambdas.T(this.visitor, this.node, (Parameter) arg); break;
            // Out-of-range selectors fall here and must be given a ReceiverParameter, the only
            // default among these classes with that type.
            default: VoidVisitorAdapterLambdas.Q0(this.visitor, this.node, (ReceiverParameter) arg); break;
        }
    }

}
