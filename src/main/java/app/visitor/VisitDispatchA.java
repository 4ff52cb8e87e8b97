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

/**
 * One instance routes every element it receives to a single static callback on VoidVisitorAdapter,
 * fixed by the selector given at construction. It implements the raw Consumer type, so nothing at
 * compile time checks the element type against that callback.
 */
public final class VisitDispatchA implements Consumer {

    /**
     * The selector never changes after construction, so each element passed to this consumer takes
     * the same switch branch.
     */
    public final int selector;
    public final VoidVisitorAdapter visitor;
    /**
     * The node is held as Object and forwarded unchanged as the second argument to whichever
     * callback the selector picks.
     */
    public final Object node;

    public VisitDispatchA(final VoidVisitorAdapter visitor, final Object node, final int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.node = node;
    }

    @Override
    public void accept(final Object arg) {
        // selector picks which adapter callback receives the element
        switch (this.selector) {
            // The cast runs before the callback is entered. An element of the wrong type throws
            // ClassCastException here, and the visitor is never called.
            case 0:  VoidVisitorAdapter.g2(this.visitor, this.node, (Comment) arg); break;
            case 1:  VoidVisitorAdapter.H0(this.visitor, this.node, (Type) arg); break;
            case 2:  VoidVisitorAdapter.r0(this.visitor, this.node, (Comment) arg); break;
            case 3:  VoidVisitorAdapter.i2(this.visitor, this.node, (Comment) arg); break;
            case 4:  VoidVisitorAdapter.W(this.visitor, this.node, (ClassOrInterfaceType) arg); break;
            case 5:  VoidVisitorAdapter.z(this.visitor, this.node, (Parameter) arg); break;
            case 6:  VoidVisitorAdapter.X1(this.visitor, this.node, (ReceiverParameter) arg); break;
            case 7:  VoidVisitorAdapter.F2(this.visitor, this.node, (TypeParameter) arg); break;
            case 8:  VoidVisitorAdapter.Q2(this.visitor, this.node, (BodyDeclaration<?>) arg); break;
            case 9:  VoidVisitorAdapter.c3(this.visitor, this.node, (Modifier) arg); break;
            case 10: VoidVisitorAdapter.A1(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 11: VoidVisitorAdapter.q0(this.visitor, this.node, (Comment) arg); break;
            case 12: VoidVisitorAdapter.A(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 13: VoidVisitorAdapter.b(this.visitor, this.node, (Comment) arg); break;
            case 14: VoidVisitorAdapter.E(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 15: VoidVisitorAdapter.P2(this.visitor, this.node, (Modifier) arg); break;
            case 16: VoidVisitorAdapter.A2(this.visitor, this.node, (VariableDeclarator) arg); break;
            case 17: VoidVisitorAdapter.Y2(this.visitor, this.node, (Comment) arg); break;
            case 18: VoidVisitorAdapter.y1(this.visitor, this.node, (Comment) arg); break;
            case 19: VoidVisitorAdapter.W2(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 20: VoidVisitorAdapter.a(this.visitor, this.node, (Comment) arg); break;
            case 21: VoidVisitorAdapter.A0(this.visitor, this.node, (Expression) arg); break;
            case 22: VoidVisitorAdapter.h(this.visitor, this.node, (Comment) arg); break;
            case 23: VoidVisitorAdapter.C1(this.visitor, this.node, (Comment) arg); break;
            // This branch takes the whole NodeList as one element rather than its members, so the
            // consumer must be applied to a list.
            case 24: VoidVisitorAdapter.p2(this.visitor, this.node, (NodeList) arg); break;
            case 25: VoidVisitorAdapter.s1(this.visitor, this.node, (Comment) arg); break;
            case 26: VoidVisitorAdapter.l0(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 27: VoidVisitorAdapter.C0(this.visitor, this.node, (Comment) arg); break;
            case 28: VoidVisitorAdapter.u0(this.visitor, this.node, (Comment) arg); break;
            // Any selector outside 0 to 28, including a negative one, lands here and needs a
            // Comment. A bad selector therefore fails as a cast error, not as an unknown-case
            // error.
            default: VoidVisitorAdapter.w2(this.visitor, this.node, (Comment) arg); break;
        }
    }

}
