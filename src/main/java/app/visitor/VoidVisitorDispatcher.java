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

/**
 * A single Consumer class standing in for many callbacks: kind picks which static
 * VoidVisitorAdapter method receives the visitor, arg and the element. It is a raw Consumer, so
 * the element type is checked only by the cast in each case.
 */
public final class VoidVisitorDispatcher implements Consumer {
    /**
     * Fixed at construction; each value from 0 to 28 names one target, and any other value falls
     * through to the default case.
     */
    public final int kind;
    public final VoidVisitorAdapter visitor;
    public final Object arg;

    public VoidVisitorDispatcher(VoidVisitorAdapter visitor, Object arg, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.arg = arg;
    }

    @Override
    public final void accept(Object p) {
        // The cast must match what the caller feeds in for that kind. A mismatch throws
        // ClassCastException at call time, not at construction.
        switch (kind) {
            // Several kinds cast to Comment yet call different adapter methods. Renumbering a case
            // silently routes elements to the wrong method, so every construction site using that
            // number must change with it.
            case 0:
                VoidVisitorAdapter.e1(this.visitor, arg, (Comment) p );
                break;
            case 1:
                VoidVisitorAdapter.q2(this.visitor, arg, (SimpleName) p );
                break;
            case 2:
                VoidVisitorAdapter.V0(this.visitor, arg, (Comment) p );
                break;
            case 3:
                VoidVisitorAdapter.j0(this.visitor, arg, (Comment) p );
                break;
            case 4:
                VoidVisitorAdapter.B(this.visitor, arg, (BodyDeclaration) p );
                break;
            case 5:
                VoidVisitorAdapter.E2(this.visitor, arg, (PatternExpr) p );
                break;
            case 6:
                VoidVisitorAdapter.n1(this.visitor, arg, (Comment) p );
                break;
            case 7:
                VoidVisitorAdapter.e(this.visitor, arg, (Name) p );
                break;
            case 8:
                VoidVisitorAdapter.U1(this.visitor, arg, (Comment) p );
                break;
            case 9:
                VoidVisitorAdapter.r1(this.visitor, arg, (AnnotationExpr) p );
                break;
            case 10:
                VoidVisitorAdapter.I0(this.visitor, arg, (ModuleDirective) p );
                break;
            case 11:
                VoidVisitorAdapter.F1(this.visitor, arg, (Comment) p );
                break;
            case 12:
                VoidVisitorAdapter.u(this.visitor, arg, (Comment) p );
                break;
            case 13:
                VoidVisitorAdapter.Z1(this.visitor, arg, (AnnotationExpr) p );
                break;
            case 14:
                VoidVisitorAdapter.r3(this.visitor, arg, (Comment) p );
                break;
            case 15:
                VoidVisitorAdapter.S0(this.visitor, arg, (SwitchEntry) p );
                break;
            case 16:
                VoidVisitorAdapter.n(this.visitor, arg, (Comment) p );
                break;
            case 17:
                VoidVisitorAdapter.f0(this.visitor, arg, (Comment) p );
                break;
            case 18:
                VoidVisitorAdapter.h1(this.visitor, arg, (Type) p );
                break;
            case 19:
                VoidVisitorAdapter.X(this.visitor, arg, (Comment) p );
                break;
            case 20:
                VoidVisitorAdapter.m1(this.visitor, arg, (Modifier) p );
                break;
            case 21:
                VoidVisitorAdapter.M1(this.visitor, arg, (ReferenceType) p );
                break;
            case 22:
                VoidVisitorAdapter.j2(this.visitor, arg, (TypeParameter) p );
                break;
            case 23:
                VoidVisitorAdapter.H1(this.visitor, arg, (AnnotationExpr) p );
                break;
            case 24:
                VoidVisitorAdapter.M(this.visitor, arg, (Comment) p );
                break;
            case 25:
                VoidVisitorAdapter.V2(this.visitor, arg, (Comment) p );
                break;
            case 26:
                VoidVisitorAdapter.J1(this.visitor, arg, (Expression) p );
                break;
            case 27:
                VoidVisitorAdapter.T1(this.visitor, arg, (Expression) p );
                break;
            case 28:
                // This is the only case taking a NodeList rather than a single node, so the
                // consumer here is applied to whole lists.
                VoidVisitorAdapter.Z(this.visitor, arg, (NodeList) p );
                break;
            // Every kind not listed above, including negative ones, lands here and is treated as a
            // Comment.
            default:
                VoidVisitorAdapter.a3(this.visitor, arg, (Comment) p );
                break;
        }
    }
}
