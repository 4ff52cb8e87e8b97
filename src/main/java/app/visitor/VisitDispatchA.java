/*
 * Forwards one element to one of the static methods of VoidVisitorAdapterLambdas, picked by a
 * selector fixed when the instance is built. The constructor stores a visitor, a node and the
 * selector. Each accept call casts its argument to the parameter type of the chosen method, then
 * passes the visitor, the node and the cast element on. The class implements the raw Consumer, so
 * the compiler checks nothing about the element, and the cast in each case is the only type check.
 */
package app.visitor;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

public final class VisitDispatchA implements Consumer {

    /**
     * Values 0 to 28 each select one case, and every other value, negative or 29 and above, runs
     * the default branch. The field is final, so one instance stays tied to one target.
     */
    public final int selector;
    public final VoidVisitorAdapter visitor;
    public final Object node;

    /**
     * Nothing is validated, so a null visitor or node is stored and later passed on as null.
     */
    public VisitDispatchA(final VoidVisitorAdapter visitor, final Object node, final int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.node = node;
    }

    /**
     * Every case ends with break; dropping one would also run the next case's cast and call on the
     * same element.
     */
    @Override
    public void accept(final Object arg) {
        // selector picks which adapter callback receives the element
        switch (this.selector) {
            // Example: with selector 0, accept(c) casts c to Comment and calls g2(visitor, node,
            // c); a Type passed here throws ClassCastException before g2 runs.
            case 0:  VoidVisitorAdapterLambdas.g2(this.visitor, this.node, (Comment) arg); break;
            case 1:  VoidVisitorAdapterLambdas.H0(this.visitor, this.node, (Type) arg); break;
            case 2:  VoidVisitorAdapterLambdas.r0(this.visitor, this.node, (Comment) arg); break;
            case 3:  VoidVisitorAdapterLambdas.i2(this.visitor, this.node, (Comment) arg); break;
            case 4:  VoidVisitorAdapterLambdas.W(this.visitor, this.node, (ClassOrInterfaceType) arg); break;
            case 5:  VoidVisitorAdapterLambdas.z(this.visitor, this.node, (Parameter) arg); break;
            case 6:  VoidVisitorAdapterLambdas.X1(this.visitor, this.node, (ReceiverParameter) arg); break;
            case 7:  VoidVisitorAdapterLambdas.F2(this.visitor, this.node, (TypeParameter) arg); break;
            case 8:  VoidVisitorAdapterLambdas.Q2(this.visitor, this.node, (BodyDeclaration<?>) arg); break;
            case 9:  VoidVisitorAdapterLambdas.c3(this.visitor, this.node, (Modifier) arg); break;
            case 10: VoidVisitorAdapterLambdas.A1(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 11: VoidVisitorAdapterLambdas.q0(this.visitor, this.node, (Comment) arg); break;
            case 12: VoidVisitorAdapterLambdas.A(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 13: VoidVisitorAdapterLambdas.b(this.visitor, this.node, (Comment) arg); break;
            case 14: VoidVisitorAdapterLambdas.E(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 15: VoidVisitorAdapterLambdas.P2(this.visitor, this.node, (Modifier) arg); break;
            case 16: VoidVisitorAdapterLambdas.A2(this.visitor, this.node, (VariableDeclarator) arg); break;
            case 17: VoidVisitorAdapterLambdas.Y2(this.visitor, this.node, (Comment) arg); break;
            case 18: VoidVisitorAdapterLambdas.y1(this.visitor, this.node, (Comment) arg); break;
            case 19: VoidVisitorAdapterLambdas.W2(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 20: VoidVisitorAdapterLambdas.a(this.visitor, this.node, (Comment) arg); break;
            case 21: VoidVisitorAdapterLambdas.A0(this.visitor, this.node, (Expression) arg); break;
            case 22: VoidVisitorAdapterLambdas.h(this.visitor, this.node, (Comment) arg); break;
            case 23: VoidVisitorAdapterLambdas.C1(this.visitor, this.node, (Comment) arg); break;
            case 24: VoidVisitorAdapterLambdas.p2(this.visitor, this.node, (NodeList) arg); break;
            case 25: VoidVisitorAdapterLambdas.s1(this.visitor, this.node, (Comment) arg); break;
            case 26: VoidVisitorAdapterLambdas.l0(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 27: VoidVisitorAdapterLambdas.C0(this.visitor, this.node, (Comment) arg); break;
            case 28: VoidVisitorAdapterLambdas.u0(this.visitor, this.node, (Comment) arg); break;
            // Selector 29 or -1 lands here and expects a Comment, so an out-of-range selector
            // paired with any other element type fails on this cast.
            default: VoidVisitorAdapterLambdas.w2(this.visitor, this.node, (Comment) arg); break;
        }
    }

}
