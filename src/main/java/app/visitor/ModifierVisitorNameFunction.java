/*
 * Adapts a ModifierVisitor and an extra argument to java.util.function.Function by routing each
 * apply call to a ModifierVisitorLambdas helper picked by the selector. The input value is cast to
 * the helper's declared parameter type, and the helper's return value is handed back as is.
 * Visitor, argument and selector are final, so dispatch for a given instance never varies between
 * calls.
 */
package app.visitor;

import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.expr.SimpleName;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.visitor.ModifierVisitor;

import java.util.function.Function;

public final class ModifierVisitorNameFunction implements Function {
    /**
     * Cases cover 0 to 28; any value outside that range, including negatives, takes the fallback
     * at the end of apply.
     */
    public final int selector;
    public final ModifierVisitor visitor;
    /**
     * Forwarded unchanged as the second argument of every helper.
     */
    public final Object argument;

    /**
     * Performs no validation; a null visitor or argument is stored and handed on to the helpers.
     */
    public ModifierVisitorNameFunction(ModifierVisitor visitor, Object argument, int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.argument = argument;
    }

    /**
     * Most selectors cast to Comment; the others are marked at their cases. A mismatched non-null
     * input throws ClassCastException at the cast, before the helper is called, while null passes
     * every cast.
     */
    public final Object apply(Object object) {
        // The switch is evaluated on each call; because selector never changes, the same branch is
        // taken every time for a given instance.
        switch (this.selector) {
            case 0: {
                // Example: an instance built with selector 0 and applied to a Comment returns
                // whatever j0 returns for that visitor, argument and comment.
                return ModifierVisitorLambdas.j0(this.visitor, this.argument, (Comment)object);
            }
            case 1: {
                // Takes a Name, not a Comment.
                return ModifierVisitorLambdas.z(this.visitor, this.argument, (Name)object);
            }
            case 2: {
                return ModifierVisitorLambdas.v1(this.visitor, this.argument, (Comment)object);
            }
            case 3: {
                return ModifierVisitorLambdas.m1(this.visitor, this.argument, (Comment)object);
            }
            case 4: {
                return ModifierVisitorLambdas.N(this.visitor, this.argument, (Comment)object);
            }
            case 5: {
                return ModifierVisitorLambdas.o(this.visitor, this.argument, (Comment)object);
            }
            case 6: {
                return ModifierVisitorLambdas.k(this.visitor, this.argument, (Comment)object);
            }
            case 7: {
                return ModifierVisitorLambdas.T0(this.visitor, this.argument, (Comment)object);
            }
            case 8: {
                return ModifierVisitorLambdas.o0(this.visitor, this.argument, (Comment)object);
            }
            case 9: {
                return ModifierVisitorLambdas.q(this.visitor, this.argument, (Comment)object);
            }
            case 10: {
                return ModifierVisitorLambdas.p1(this.visitor, this.argument, (Comment)object);
            }
            case 11: {
                // Accepts any Expression subtype.
                return ModifierVisitorLambdas.G(this.visitor, this.argument, (Expression)object);
            }
            case 12: {
                return ModifierVisitorLambdas.j(this.visitor, this.argument, (Comment)object);
            }
            case 13: {
                return ModifierVisitorLambdas.U0(this.visitor, this.argument, (Comment)object);
            }
            case 14: {
                return ModifierVisitorLambdas.H(this.visitor, this.argument, (Comment)object);
            }
            case 15: {
                return ModifierVisitorLambdas.n(this.visitor, this.argument, (Comment)object);
            }
            case 16: {
                return ModifierVisitorLambdas.D0(this.visitor, this.argument, (Comment)object);
            }
            case 17: {
                return ModifierVisitorLambdas.u(this.visitor, this.argument, (Comment)object);
            }
            case 18: {
                return ModifierVisitorLambdas.l0(this.visitor, this.argument, (Comment)object);
            }
            case 19: {
                // Requires a SimpleName.
                return ModifierVisitorLambdas.a0(this.visitor, this.argument, (SimpleName)object);
            }
            case 20: {
                return ModifierVisitorLambdas.s(this.visitor, this.argument, (Comment)object);
            }
            case 21: {
                // Requires a BlockStmt.
                return ModifierVisitorLambdas.g1(this.visitor, this.argument, (BlockStmt)object);
            }
            case 22: {
                return ModifierVisitorLambdas.o1(this.visitor, this.argument, (Comment)object);
            }
            case 23: {
                return ModifierVisitorLambdas.i1(this.visitor, this.argument, (Comment)object);
            }
            case 24: {
                return ModifierVisitorLambdas.P0(this.visitor, this.argument, (Comment)object);
            }
            case 25: {
                return ModifierVisitorLambdas.S0(this.visitor, this.argument, (Comment)object);
            }
            case 26: {
                return ModifierVisitorLambdas.k0(this.visitor, this.argument, (Comment)object);
            }
            case 27: {
                return ModifierVisitorLambdas.Y0(this.visitor, this.argument, (Comment)object);
            }
            case 28: {
                return ModifierVisitorLambdas.i0(this.visitor, this.argument, (Comment)object);
            }
        }
        // Fallback for selectors outside 0 to 28, e.g. 29 or -5; the input must be a Comment.
        return ModifierVisitorLambdas.Z0(this.visitor, this.argument, (Comment)object);
    }
}
