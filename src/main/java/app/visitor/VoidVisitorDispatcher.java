/*
 * Adapts a VoidVisitorAdapter and a visit argument to the raw Consumer interface, with a kind
 * number fixed at construction choosing which VoidVisitorAdapterLambdas helper receives each
 * element. accept casts the element to the type that helper takes and calls it with the stored
 * visitor, the stored argument and the element; nothing is returned or kept. Most kinds expect a
 * Comment. The rest expect a SimpleName, BodyDeclaration, PatternExpr, Name, AnnotationExpr,
 * ModuleDirective, SwitchEntry, Type, Modifier, ReferenceType, TypeParameter, Expression or
 * NodeList.
 */
package app.visitor;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.expr.PatternExpr;
import com.github.javaparser.ast.expr.SimpleName;
import com.github.javaparser.ast.modules.ModuleDirective;
import com.github.javaparser.ast.stmt.SwitchEntry;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

public final class VoidVisitorDispatcher implements Consumer {
    /**
     * Values 0 through 28 pick specific helpers; any other value picks a3.
     */
    public final int kind;
    /**
     * Forwarded unchanged to whichever helper runs.
     */
    public final VoidVisitorAdapter visitor;
    /**
     * Also forwarded unchanged; this class never reads it.
     */
    public final Object arg;

    /**
     * Nothing ties kind to visitor or argument here, so a wrong kind shows only when accept casts.
     */
    public VoidVisitorDispatcher(VoidVisitorAdapter visitor, Object arg, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.arg = arg;
    }

    /**
     * The cast happens before the helper is called, so an element of the wrong type throws
     * ClassCastException and the helper never runs.
     */
    @Override
    public final void accept(Object p) {
        switch (kind) {
            case 0:
                VoidVisitorAdapterLambdas.e1(this.visitor, arg, (Comment) p );
                break;
            case 1:
                VoidVisitorAdapterLambdas.q2(this.visitor, arg, (SimpleName) p );
                break;
            case 2:
                VoidVisitorAdapterLambdas.V0(this.visitor, arg, (Comment) p );
                break;
            case 3:
                VoidVisitorAdapterLambdas.j0(this.visitor, arg, (Comment) p );
                break;
            case 4:
                VoidVisitorAdapterLambdas.B(this.visitor, arg, (BodyDeclaration) p );
                break;
            case 5:
                VoidVisitorAdapterLambdas.E2(this.visitor, arg, (PatternExpr) p );
                break;
            case 6:
                VoidVisitorAdapterLambdas.n1(this.visitor, arg, (Comment) p );
                break;
            case 7:
                VoidVisitorAdapterLambdas.e(this.visitor, arg, (Name) p );
                break;
            case 8:
                VoidVisitorAdapterLambdas.U1(this.visitor, arg, (Comment) p );
                break;
            case 9:
                // Kinds 9, 13 and 23 all take an AnnotationExpr but reach three different helpers,
                // so the kind, not the element type, decides which one runs.
                VoidVisitorAdapterLambdas.r1(this.visitor, arg, (AnnotationExpr) p );
                break;
            case 10:
                VoidVisitorAdapterLambdas.I0(this.visitor, arg, (ModuleDirective) p );
                break;
            case 11:
                VoidVisitorAdapterLambdas.F1(this.visitor, arg, (Comment) p );
                break;
            case 12:
                VoidVisitorAdapterLambdas.u(this.visitor, arg, (Comment) p );
                break;
            case 13:
                VoidVisitorAdapterLambdas.Z1(this.visitor, arg, (AnnotationExpr) p );
                break;
            case 14:
                VoidVisitorAdapterLambdas.r3(this.visitor, arg, (Comment) p );
                break;
            case 15:
                VoidVisitorAdapterLambdas.S0(this.visitor, arg, (SwitchEntry) p );
                break;
            case 16:
                VoidVisitorAdapterLambdas.n(this.visitor, arg, (Comment) p );
                break;
            case 17:
                VoidVisitorAdapterLambdas.f0(this.visitor, arg, (Comment) p );
                break;
            case 18:
                VoidVisitorAdapterLambdas.h1(this.visitor, arg, (Type) p );
                break;
            case 19:
                VoidVisitorAdapterLambdas.X(this.visitor, arg, (Comment) p );
                break;
            case 20:
                VoidVisitorAdapterLambdas.m1(this.visitor, arg, (Modifier) p );
                break;
            case 21:
                VoidVisitorAdapterLambdas.M1(this.visitor, arg, (ReferenceType) p );
                break;
            case 22:
                VoidVisitorAdapterLambdas.j2(this.visitor, arg, (TypeParameter) p );
                break;
            case 23:
                VoidVisitorAdapterLambdas.H1(this.visitor, arg, (AnnotationExpr) p );
                break;
            case 24:
                VoidVisitorAdapterLambdas.M(this.visitor, arg, (Comment) p );
                break;
            case 25:
                VoidVisitorAdapterLambdas.V2(this.visitor, arg, (Comment) p );
                break;
            case 26:
                VoidVisitorAdapterLambdas.J1(this.visitor, arg, (Expression) p );
                break;
            case 27:
                VoidVisitorAdapterLambdas.T1(this.visitor, arg, (Expression) p );
                break;
            case 28:
                // Kind 28 is the only case whose element is a whole NodeList rather than a single
                // node.
                VoidVisitorAdapterLambdas.Z(this.visitor, arg, (NodeList) p );
                break;
            // Kind 29 and out-of-range values end here and expect a Comment.
            default:
                VoidVisitorAdapterLambdas.a3(this.visitor, arg, (Comment) p );
                break;
        }
    }
}
