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

/**
 * This class dispatches each element to one static VoidVisitorAdapter callback selected by an
 * integer fixed at construction. Element types are enforced only by the casts at run time.
 */
public final class VisitDispatchD implements Consumer {

    /**
     * The selector stays constant, so every element seen by this instance goes to one callback.
     */
    public final int selector;
    public final VoidVisitorAdapter visitor;
    /**
     * The node is passed through as Object, unmodified, as the callback's second argument.
     */
    public final Object node;

    public VisitDispatchD(final VoidVisitorAdapter visitor, final Object node, final int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.node = node;
    }

    @Override
    public void accept(final Object arg) {
        // selector picks which adapter callback receives the element
        switch (this.selector) {
            // Most selectors here take a Comment, so a Comment given to the wrong selector still
            // passes the cast and silently reaches a different callback.
            case 0:  VoidVisitorAdapter.i1(this.visitor, this.node, (Comment) arg); break;
            case 1:  VoidVisitorAdapter.a1(this.visitor, this.node, (Expression) arg); break;
            case 2:  VoidVisitorAdapter.o1(this.visitor, this.node, (Comment) arg); break;
            case 3:  VoidVisitorAdapter.d3(this.visitor, this.node, (Name) arg); break;
            case 4:  VoidVisitorAdapter.O1(this.visitor, this.node, (Comment) arg); break;
            // Selectors 5 and 6 both cast to ReferenceType. Only the selector value tells them
            // apart.
            case 5:  VoidVisitorAdapter.U2(this.visitor, this.node, (ReferenceType) arg); break;
            case 6:  VoidVisitorAdapter.Q1(this.visitor, this.node, (ReferenceType) arg); break;
            case 7:  VoidVisitorAdapter.j(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 8:  VoidVisitorAdapter.V(this.visitor, this.node, (Comment) arg); break;
            case 9:  VoidVisitorAdapter.m2(this.visitor, this.node, (Comment) arg); break;
            case 10: VoidVisitorAdapter.W1(this.visitor, this.node, (Comment) arg); break;
            case 11: VoidVisitorAdapter.N1(this.visitor, this.node, (Comment) arg); break;
            case 12: VoidVisitorAdapter.y(this.visitor, this.node, (Comment) arg); break;
            case 13: VoidVisitorAdapter.g0(this.visitor, this.node, (Comment) arg); break;
            case 14: VoidVisitorAdapter.x2(this.visitor, this.node, (Comment) arg); break;
            case 15: VoidVisitorAdapter.L(this.visitor, this.node, (Comment) arg); break;
            case 16: VoidVisitorAdapter.H(this.visitor, this.node, (Comment) arg); break;
            case 17: VoidVisitorAdapter.T0(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 18: VoidVisitorAdapter.G0(this.visitor, this.node, (Modifier) arg); break;
            case 19: VoidVisitorAdapter.u1(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 20: VoidVisitorAdapter.R2(this.visitor, this.node, (Comment) arg); break;
            case 21: VoidVisitorAdapter.T2(this.visitor, this.node, (Expression) arg); break;
            case 22: VoidVisitorAdapter.D(this.visitor, this.node, (Comment) arg); break;
            case 23: VoidVisitorAdapter.i3(this.visitor, this.node, (Modifier) arg); break;
            case 24: VoidVisitorAdapter.X0(this.visitor, this.node, (Comment) arg); break;
            case 25: VoidVisitorAdapter.G(this.visitor, this.node, (Comment) arg); break;
            case 26: VoidVisitorAdapter.o0(this.visitor, this.node, (Comment) arg); break;
            case 27: VoidVisitorAdapter.o2(this.visitor, this.node, (Modifier) arg); break;
            case 28: VoidVisitorAdapter.T(this.visitor, this.node, (Parameter) arg); break;
            // Any selector not listed, including negative values, lands here and must receive a
            // ReceiverParameter, or the cast throws.
            default: VoidVisitorAdapter.Q0(this.visitor, this.node, (ReceiverParameter) arg); break;
        }
    }

}
