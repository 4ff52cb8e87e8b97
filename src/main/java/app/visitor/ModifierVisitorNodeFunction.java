package app.visitor;

import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.visitor.ModifierVisitor;

import java.util.function.Function;

/**
 * Same selector dispatch as the other ModifierVisitor function classes, but bound to a different
 * set of static helpers, so a selector number here means nothing in those classes.
 */
public final class ModifierVisitorNodeFunction implements Function {
    public final int selector;
    public final ModifierVisitor visitor;
    public final Object argument;

    /**
     * The selector chosen here is kept for the object's whole life; visitor and argument are
     * handed to the helper on every call.
     */
    public ModifierVisitorNodeFunction(ModifierVisitor visitor, Object argument, int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.argument = argument;
    }

    /**
     * The cast must match the helper for the selector, otherwise apply throws ClassCastException.
     */
    public final Object apply(Object object) {
        switch (this.selector) {
            case 0: {
                return ModifierVisitor.X(this.visitor, this.argument, (Comment)object);
            }
            case 1: {
                return ModifierVisitor.w(this.visitor, this.argument, (Comment)object);
            }
            case 2: {
                // Cases 2, 8 and 20 take an Expression, 11 a Statement, 16 a ReceiverParameter, 19
                // a NodeList and 28 a BlockStmt; the others take a Comment.
                return ModifierVisitor.O(this.visitor, this.argument, (Expression)object);
            }
            case 3: {
                return ModifierVisitor.Y(this.visitor, this.argument, (Comment)object);
            }
            case 4: {
                return ModifierVisitor.l(this.visitor, this.argument, (Comment)object);
            }
            case 5: {
                return ModifierVisitor.n1(this.visitor, this.argument, (Comment)object);
            }
            case 6: {
                return ModifierVisitor.b(this.visitor, this.argument, (Comment)object);
            }
            case 7: {
                return ModifierVisitor.K(this.visitor, this.argument, (Comment)object);
            }
            case 8: {
                return ModifierVisitor.x0(this.visitor, this.argument, (Expression)object);
            }
            case 9: {
                return ModifierVisitor.J(this.visitor, this.argument, (Comment)object);
            }
            case 10: {
                return ModifierVisitor.x(this.visitor, this.argument, (Comment)object);
            }
            case 11: {
                return ModifierVisitor.p0(this.visitor, this.argument, (Statement)object);
            }
            case 12: {
                return ModifierVisitor.f(this.visitor, this.argument, (Comment)object);
            }
            case 13: {
                return ModifierVisitor.E(this.visitor, this.argument, (Comment)object);
            }
            case 14: {
                return ModifierVisitor.B(this.visitor, this.argument, (Comment)object);
            }
            case 15: {
                return ModifierVisitor.R(this.visitor, this.argument, (Comment)object);
            }
            case 16: {
                return ModifierVisitor.F(this.visitor, this.argument, (ReceiverParameter)object);
            }
            case 17: {
                return ModifierVisitor.r0(this.visitor, this.argument, (Comment)object);
            }
            case 18: {
                return ModifierVisitor.I(this.visitor, this.argument, (Comment)object);
            }
            case 19: {
                return ModifierVisitor.c0(this.visitor, this.argument, (NodeList)object);
            }
            case 20: {
                return ModifierVisitor.m0(this.visitor, this.argument, (Expression)object);
            }
            case 21: {
                return ModifierVisitor.n0(this.visitor, this.argument, (Comment)object);
            }
            case 22: {
                return ModifierVisitor.A(this.visitor, this.argument, (Comment)object);
            }
            case 23: {
                return ModifierVisitor.G0(this.visitor, this.argument, (Comment)object);
            }
            case 24: {
                return ModifierVisitor.r1(this.visitor, this.argument, (Comment)object);
            }
            case 25: {
                return ModifierVisitor.Z(this.visitor, this.argument, (Comment)object);
            }
            case 26: {
                return ModifierVisitor.t(this.visitor, this.argument, (Comment)object);
            }
            case 27: {
                return ModifierVisitor.C0(this.visitor, this.argument, (Comment)object);
            }
            case 28: {
                return ModifierVisitor.c(this.visitor, this.argument, (BlockStmt)object);
            }
        }
        // Every selector not listed, including out of range ones, lands here and expects a
        // ReceiverParameter, not a Comment, so such a selector given a Comment fails on the cast.
        return ModifierVisitor.e0(this.visitor, this.argument, (ReceiverParameter)object);
    }
}
