/*
 * Adapts a ModifierVisitor and its argument to the raw Function interface, with a kind number
 * fixed at construction choosing which ModifierVisitorLambdas helper handles each input. apply
 * casts its input to the type the chosen helper takes and passes it that input, the stored visitor
 * and the stored arg. It returns the helper's result unchanged. Most kinds expect a Comment, but
 * kinds 4, 11, 14, 17, 19, 23 and 26 expect a ReceiverParameter, PatternExpr, Expression,
 * ClassOrInterfaceType, SimpleName or Name instead.
 */
package app.visitor;

import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.expr.PatternExpr;
import com.github.javaparser.ast.expr.SimpleName;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.visitor.ModifierVisitor;

import java.util.function.Function;

public final class ModifierVisitorFunction implements Function {
    /**
     * Fixed choice of helper: values 0 through 28 each name one helper, and any other value goes
     * to ModifierVisitorLambdas.e.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to every helper.
     */
    public final ModifierVisitor visitor;
    /**
     * Forwarded to every helper; this class neither reads nor checks it.
     */
    public final Object arg;

    public ModifierVisitorFunction(ModifierVisitor visitor, Object arg, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.arg = arg;
    }

    /**
     * Because Function is raw, the input is Object, and a mismatch with the chosen cast throws
     * ClassCastException before the helper runs.
     */
    @Override
    public final Object apply(Object p) {
        // Holds the helper's result, which apply returns as is, null included if the helper
        // returns null.
        Object obj;
        switch (kind) {
            case 0:
                obj = ModifierVisitorLambdas.h(this.visitor, arg, (Comment) p);
                break;
            case 1:
                obj = ModifierVisitorLambdas.s0(this.visitor, arg, (Comment) p);
                break;
            case 2:
                obj = ModifierVisitorLambdas.r(this.visitor, arg, (Comment) p);
                break;
            case 3:
                obj = ModifierVisitorLambdas.T(this.visitor, arg, (Comment) p);
                break;
            case 4:
                obj = ModifierVisitorLambdas.B0(this.visitor, arg, (ReceiverParameter) p);
                break;
            case 5:
                obj = ModifierVisitorLambdas.H0(this.visitor, arg, (Comment) p);
                break;
            case 6:
                obj = ModifierVisitorLambdas.k1(this.visitor, arg, (Comment) p);
                break;
            case 7:
                obj = ModifierVisitorLambdas.g0(this.visitor, arg, (Comment) p);
                break;
            case 8:
                obj = ModifierVisitorLambdas.b0(this.visitor, arg, (Comment) p);
                break;
            case 9:
                obj = ModifierVisitorLambdas.M0(this.visitor, arg, (Comment) p);
                break;
            case 10:
                obj = ModifierVisitorLambdas.L(this.visitor, arg, (Comment) p);
                break;
            case 11:
                obj = ModifierVisitorLambdas.C(this.visitor, arg, (PatternExpr) p);
                break;
            case 12:
                obj = ModifierVisitorLambdas.q0(this.visitor, arg, (Comment) p);
                break;
            case 13:
                obj = ModifierVisitorLambdas.E0(this.visitor, arg, (Comment) p);
                break;
            case 14:
                // Example: with kind 14, an expression input is cast to Expression and handed to
                // J0, while a Comment passed to the same instance would fail the cast.
                obj = ModifierVisitorLambdas.J0(this.visitor, arg, (Expression) p);
                break;
            case 15:
                obj = ModifierVisitorLambdas.X0(this.visitor, arg, (Comment) p);
                break;
            case 16:
                obj = ModifierVisitorLambdas.q1(this.visitor, arg, (Comment) p);
                break;
            case 17:
                obj = ModifierVisitorLambdas.W(this.visitor, arg, (Expression) p);
                break;
            case 18:
                obj = ModifierVisitorLambdas.z0(this.visitor, arg, (Comment) p);
                break;
            case 19:
                obj = ModifierVisitorLambdas.v0(this.visitor, arg, (ClassOrInterfaceType) p);
                break;
            case 20:
                obj = ModifierVisitorLambdas.d(this.visitor, arg, (Comment) p);
                break;
            case 21:
                obj = ModifierVisitorLambdas.f0(this.visitor, arg, (Comment) p);
                break;
            case 22:
                obj = ModifierVisitorLambdas.c1(this.visitor, arg, (Comment) p);
                break;
            case 23:
                obj = ModifierVisitorLambdas.h0(this.visitor, arg, (SimpleName) p);
                break;
            case 24:
                obj = ModifierVisitorLambdas.d1(this.visitor, arg, (Comment) p);
                break;
            case 25:
                obj = ModifierVisitorLambdas.b1(this.visitor, arg, (Comment) p);
                break;
            case 26:
                obj = ModifierVisitorLambdas.w1(this.visitor, arg, (Name) p);
                break;
            case 27:
                obj = ModifierVisitorLambdas.V0(this.visitor, arg, (Comment) p);
                break;
            case 28:
                obj = ModifierVisitorLambdas.D(this.visitor, arg, (Comment) p);
                break;
            // Kind 29 and any out-of-range value land here and expect a Comment.
            default:
                obj = ModifierVisitorLambdas.e(this.visitor, arg, (Comment) p);
                break;
        }

        return obj;
    }
}
