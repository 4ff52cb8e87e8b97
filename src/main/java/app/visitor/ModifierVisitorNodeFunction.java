/*
 * Turns a selector-tagged pair of ModifierVisitor and argument into a java.util.function.Function
 * whose apply forwards to one ModifierVisitorLambdas helper. Besides Comment, the helpers reached
 * here take Expression, Statement, BlockStmt, ReceiverParameter or NodeList values, and apply
 * casts the input to match. Unlike the other selector-based functions above, the fallback here
 * expects a ReceiverParameter rather than a Comment.
 */
package app.visitor;

import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.visitor.ModifierVisitor;

import java.util.function.Function;

public final class ModifierVisitorNodeFunction implements Function {
    /**
     * Fixed at construction; 0 to 28 select a case, and anything else selects the
     * ReceiverParameter fallback.
     */
    public final int selector;
    public final ModifierVisitor visitor;
    /**
     * Not inspected here; each helper receives it as its second parameter.
     */
    public final Object argument;

    /**
     * Stores values without checks; an out-of-range selector is only noticed through the fallback
     * dispatch.
     */
    public ModifierVisitorNodeFunction(ModifierVisitor visitor, Object argument, int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.argument = argument;
    }

    /**
     * The cast runs before the helper, so a wrong non-null type throws ClassCastException before
     * the helper runs at all; a null input passes every cast.
     */
    public final Object apply(Object object) {
        switch (this.selector) {
            case 0: {
                return ModifierVisitorLambdas.X(this.visitor, this.argument, (Comment)object);
            }
            case 1: {
                return ModifierVisitorLambdas.w(this.visitor, this.argument, (Comment)object);
            }
            case 2: {
                // Cases 2, 8 and 20 all accept an Expression but go to different helpers.
                return ModifierVisitorLambdas.O(this.visitor, this.argument, (Expression)object);
            }
            case 3: {
                return ModifierVisitorLambdas.Y(this.visitor, this.argument, (Comment)object);
            }
            case 4: {
                return ModifierVisitorLambdas.l(this.visitor, this.argument, (Comment)object);
            }
            case 5: {
                return ModifierVisitorLambdas.n1(this.visitor, this.argument, (Comment)object);
            }
            case 6: {
                return ModifierVisitorLambdas.b(this.visitor, this.argument, (Comment)object);
            }
            case 7: {
                return ModifierVisitorLambdas.K(this.visitor, this.argument, (Comment)object);
            }
            case 8: {
                return ModifierVisitorLambdas.x0(this.visitor, this.argument, (Expression)object);
            }
            case 9: {
                return ModifierVisitorLambdas.J(this.visitor, this.argument, (Comment)object);
            }
            case 10: {
                return ModifierVisitorLambdas.x(this.visitor, this.argument, (Comment)object);
            }
            case 11: {
                // Requires a Statement; any statement subtype such as a BlockStmt also passes this
                // cast.
                return ModifierVisitorLambdas.p0(this.visitor, this.argument, (Statement)object);
            }
            case 12: {
                return ModifierVisitorLambdas.f(this.visitor, this.argument, (Comment)object);
            }
            case 13: {
                return ModifierVisitorLambdas.E(this.visitor, this.argument, (Comment)object);
            }
            case 14: {
                return ModifierVisitorLambdas.B(this.visitor, this.argument, (Comment)object);
            }
            case 15: {
                return ModifierVisitorLambdas.R(this.visitor, this.argument, (Comment)object);
            }
            case 16: {
                // Case 16 and the fallback both take a ReceiverParameter but call different
                // helpers, F and e0.
                return ModifierVisitorLambdas.F(this.visitor, this.argument, (ReceiverParameter)object);
            }
            case 17: {
                return ModifierVisitorLambdas.r0(this.visitor, this.argument, (Comment)object);
            }
            case 18: {
                return ModifierVisitorLambdas.I(this.visitor, this.argument, (Comment)object);
            }
            case 19: {
                // NodeList is a container of nodes rather than a single node, so the list itself
                // is what must be applied here.
                return ModifierVisitorLambdas.c0(this.visitor, this.argument, (NodeList)object);
            }
            case 20: {
                return ModifierVisitorLambdas.m0(this.visitor, this.argument, (Expression)object);
            }
            case 21: {
                return ModifierVisitorLambdas.n0(this.visitor, this.argument, (Comment)object);
            }
            case 22: {
                return ModifierVisitorLambdas.A(this.visitor, this.argument, (Comment)object);
            }
            case 23: {
                return ModifierVisitorLambdas.G0(this.visitor, this.argument, (Comment)object);
            }
            case 24: {
                return ModifierVisitorLambdas.r1(this.visitor, this.argument, (Comment)object);
            }
            case 25: {
                return ModifierVisitorLambdas.Z(this.visitor, this.argument, (Comment)object);
            }
            case 26: {
                return ModifierVisitorLambdas.t(this.visitor, this.argument, (Comment)object);
            }
            case 27: {
                return ModifierVisitorLambdas.C0(this.visitor, this.argument, (Comment)object);
            }
            case 28: {
                // The only case here cast to BlockStmt; case 11 would also accept one, as a
                // Statement.
                return ModifierVisitorLambdas.c(this.visitor, this.argument, (BlockStmt)object);
            }
        }
        // Fallback for selectors outside 0 to 28, e.g. 29; the input must be a ReceiverParameter,
        // so a Comment throws ClassCastException here.
        return ModifierVisitorLambdas.e0(this.visitor, this.argument, (ReceiverParameter)object);
    }
}
