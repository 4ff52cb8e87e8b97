/*
 * Adapts a VoidVisitorAdapter and a visit argument to the raw Consumer interface, with a kind
 * number fixed at construction selecting one of 21 VoidVisitorAdapterLambdas helpers. accept casts
 * each element to that helper's parameter type and calls it with the stored visitor and argument,
 * returning nothing. Kinds 1, 3, 4, 5, 7, 9, 11, 13, 15, 16 and 17 expect a Parameter,
 * BodyDeclaration, Modifier, AnnotationExpr, SwitchEntry, Name or Expression; the rest expect a
 * Comment.
 */
package app.visitor;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.stmt.SwitchEntry;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

public final class VoidVisitorOrphanDispatcher implements Consumer {
    /**
     * Values 0 through 19 name specific helpers; every other value runs h0.
     */
    public final int kind;
    /**
     * Forwarded unchanged to whichever helper runs, together with arg.
     */
    public final VoidVisitorAdapter visitor;
    public final Object arg;

    public VoidVisitorOrphanDispatcher(VoidVisitorAdapter visitor, Object arg, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.arg = arg;
    }

    /**
     * A mismatched element type fails at the cast with ClassCastException before any helper is
     * invoked.
     */
    @Override
    public final void accept(Object p) {
        switch (kind) {
            case 0:
                VoidVisitorAdapterLambdas.c1(this.visitor, arg, (Comment) p );
                break;
            case 1:
                VoidVisitorAdapterLambdas.c(this.visitor, arg, (Parameter) p );
                break;
            case 2:
                VoidVisitorAdapterLambdas.U(this.visitor, arg, (Comment) p );
                break;
            case 3:
                VoidVisitorAdapterLambdas.i0(this.visitor, arg, (BodyDeclaration) p );
                break;
            case 4:
                VoidVisitorAdapterLambdas.w0(this.visitor, arg, (Modifier) p );
                break;
            case 5:
                VoidVisitorAdapterLambdas.q3(this.visitor, arg, (AnnotationExpr) p );
                break;
            case 6:
                VoidVisitorAdapterLambdas.N2(this.visitor, arg, (Comment) p );
                break;
            case 7:
                VoidVisitorAdapterLambdas.N(this.visitor, arg, (SwitchEntry) p );
                break;
            case 8:
                VoidVisitorAdapterLambdas.v3(this.visitor, arg, (Comment) p );
                break;
            case 9:
                // Example: kinds 9 and 11 both accept a Name yet call z0 and f respectively, so
                // two instances with those kinds act differently on the same element.
                VoidVisitorAdapterLambdas.z0(this.visitor, arg, (Name) p );
                break;
            case 10:
                VoidVisitorAdapterLambdas.H2(this.visitor, arg, (Comment) p );
                break;
            case 11:
                VoidVisitorAdapterLambdas.f(this.visitor, arg, (Name) p );
                break;
            case 12:
                VoidVisitorAdapterLambdas.g3(this.visitor, arg, (Comment) p );
                break;
            case 13:
                VoidVisitorAdapterLambdas.V1(this.visitor, arg, (AnnotationExpr) p );
                break;
            case 14:
                VoidVisitorAdapterLambdas.s0(this.visitor, arg, (Comment) p );
                break;
            case 15:
                VoidVisitorAdapterLambdas.p1(this.visitor, arg, (Expression) p );
                break;
            case 16:
                VoidVisitorAdapterLambdas.d(this.visitor, arg, (Expression) p );
                break;
            case 17:
                VoidVisitorAdapterLambdas.Z0(this.visitor, arg, (Expression) p );
                break;
            case 18:
                VoidVisitorAdapterLambdas.k3(this.visitor, arg, (Comment) p );
                break;
            case 19:
                VoidVisitorAdapterLambdas.E0(this.visitor, arg, (Comment) p );
                break;
            // Reached by kind 20 and any value outside 0 to 19, with the element cast to Comment.
            default:
                VoidVisitorAdapterLambdas.h0(this.visitor, arg, (Comment) p );
                break;
        }
    }
}
