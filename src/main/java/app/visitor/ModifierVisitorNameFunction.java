package app.visitor;

import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.expr.SimpleName;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.visitor.ModifierVisitor;

import java.util.function.Function;

public final class ModifierVisitorNameFunction implements Function {
    public final int selector;
    public final ModifierVisitor visitor;
    public final Object argument;

    /**
     * Stores the selector that fixes which helper apply calls, plus the visitor and argument
     * forwarded to it.
     */
    public ModifierVisitorNameFunction(ModifierVisitor visitor, Object argument, int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.argument = argument;
    }

    /**
     * The argument is cast per case, so the caller must supply the node type that the selector's
     * helper takes.
     */
    public final Object apply(Object object) {
        switch (this.selector) {
            case 0: {
                return ModifierVisitor.j0(this.visitor, this.argument, (Comment)object);
            }
            case 1: {
                // Case 1 takes a Name, 11 an Expression, 19 a SimpleName and 21 a BlockStmt; all
                // other cases take a Comment.
                return ModifierVisitor.z(this.visitor, this.argument, (Name)object);
            }
            case 2: {
                return ModifierVisitor.v1(this.visitor, this.argument, (Comment)object);
            }
            case 3: {
                return ModifierVisitor.m1(this.visitor, this.argument, (Comment)object);
            }
            case 4: {
                return ModifierVisitor.N(this.visitor, this.argument, (Comment)object);
            }
            case 5: {
                return ModifierVisitor.o(this.visitor, this.argument, (Comment)object);
            }
            case 6: {
                return ModifierVisitor.k(this.visitor, this.argument, (Comment)object);
            }
            case 7: {
                return ModifierVisitor.T0(this.visitor, this.argument, (Comment)object);
            }
            case 8: {
                return ModifierVisitor.o0(this.visitor, this.argument, (Comment)object);
            }
            case 9: {
                return ModifierVisitor.q(this.visitor, this.argument, (Comment)object);
            }
            case 10: {
                return ModifierVisitor.p1(this.visitor, this.argument, (Comment)object);
            }
            case 11: {
                return ModifierVisitor.G(this.visitor, this.argument, (Expression)object);
            }
            case 12: {
                return ModifierVisitor.j(this.visitor, this.argument, (Comment)object);
            }
            case 13: {
                return ModifierVisitor.U0(this.visitor, this.argument, (Comment)object);
            }
            case 14: {
                return ModifierVisitor.H(this.visitor, this.argument, (Comment)object);
            }
            case 15: {
                return ModifierVisitor.n(this.visitor, this.argument, (Comment)object);
            }
            case 16: {
                return ModifierVisitor.D0(this.visitor, this.argument, (Comment)object);
            }
            case 17: {
                return ModifierVisitor.u(this.visitor, this.argument, (Comment)object);
            }
            case 18: {
                return ModifierVisitor.l0(this.visitor, this.argument, (Comment)object);
            }
            case 19: {
                return ModifierVisitor.a0(this.visitor, this.argument, (SimpleName)object);
            }
            case 20: {
                return ModifierVisitor.s(this.visitor, this.argument, (Comment)object);
            }
            case 21: {
                return ModifierVisitor.g1(this.visitor, this.argument, (BlockStmt)object);
            }
            case 22: {
                return ModifierVisitor.o1(this.visitor, this.argument, (Comment)object);
            }
            case 23: {
                return ModifierVisitor.i1(this.visitor, this.argument, (Comment)object);
            }
            case 24: {
                return ModifierVisitor.P0(this.visitor, this.argument, (Comment)object);
            }
            case 25: {
                return ModifierVisitor.S0(this.visitor, this.argument, (Comment)object);
            }
            case 26: {
                return ModifierVisitor.k0(this.visitor, this.argument, (Comment)object);
            }
            case 27: {
                return ModifierVisitor.Y0(this.visitor, this.argument, (Comment)object);
            }
            case 28: {
                return ModifierVisitor.i0(this.visitor, this.argument, (Comment)object);
            }
        }
        // Selectors beyond 28 or below 0 reach this default helper with a Comment cast.
        return ModifierVisitor.Z0(this.visitor, this.argument, (Comment)object);
    }
}
