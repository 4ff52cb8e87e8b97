package app.visitor;

import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.modules.ModuleDeclaration;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.visitor.ModifierVisitor;

import java.util.function.Function;

/**
 * Routes one Function object to one of many static ModifierVisitor helpers, picked by selector, so
 * a single class can stand in for many lambdas that capture the same visitor and argument.
 */
public final class ModifierVisitorFunction2 implements Function {
    public final int selector;
    public final ModifierVisitor visitor;
    public final Object argument;

    /**
     * The selector is fixed at construction and decides which helper every later apply call
     * reaches; visitor and argument are passed through to that helper unchanged.
     */
    public ModifierVisitorFunction2(ModifierVisitor visitor, Object argument, int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.argument = argument;
    }

    /**
     * The input is cast to the type the chosen helper expects, so passing a node of another type
     * throws ClassCastException rather than being skipped.
     */
    public final Object apply(Object object) {
        // Selectors 0 to 28 each map to one helper; renumbering a case changes behaviour for every
        // caller built with that number.
        switch (this.selector) {
            case 0: {
                return ModifierVisitor.M(this.visitor, this.argument, (Comment)object);
            }
            case 1: {
                return ModifierVisitor.d0(this.visitor, this.argument, (Comment)object);
            }
            case 2: {
                // Cases 2 and 28 take an Expression, 10 a ModuleDeclaration, 11 a
                // PackageDeclaration, 15 and 16 a ReferenceType and 25 a Name; the rest take a
                // Comment.
                return ModifierVisitor.a(this.visitor, this.argument, (Expression)object);
            }
            case 3: {
                return ModifierVisitor.S(this.visitor, this.argument, (Comment)object);
            }
            case 4: {
                return ModifierVisitor.t0(this.visitor, this.argument, (Comment)object);
            }
            case 5: {
                return ModifierVisitor.N0(this.visitor, this.argument, (Comment)object);
            }
            case 6: {
                return ModifierVisitor.l1(this.visitor, this.argument, (Comment)object);
            }
            case 7: {
                return ModifierVisitor.y0(this.visitor, this.argument, (Comment)object);
            }
            case 8: {
                return ModifierVisitor.F0(this.visitor, this.argument, (Comment)object);
            }
            case 9: {
                return ModifierVisitor.m(this.visitor, this.argument, (Comment)object);
            }
            case 10: {
                return ModifierVisitor.a1(this.visitor, this.argument, (ModuleDeclaration)object);
            }
            case 11: {
                return ModifierVisitor.w0(this.visitor, this.argument, (PackageDeclaration)object);
            }
            case 12: {
                return ModifierVisitor.A0(this.visitor, this.argument, (Comment)object);
            }
            case 13: {
                return ModifierVisitor.s1(this.visitor, this.argument, (Comment)object);
            }
            case 14: {
                return ModifierVisitor.R0(this.visitor, this.argument, (Comment)object);
            }
            case 15: {
                return ModifierVisitor.g(this.visitor, this.argument, (ReferenceType)object);
            }
            case 16: {
                return ModifierVisitor.i(this.visitor, this.argument, (ReferenceType)object);
            }
            case 17: {
                return ModifierVisitor.P(this.visitor, this.argument, (Comment)object);
            }
            case 18: {
                return ModifierVisitor.p(this.visitor, this.argument, (Comment)object);
            }
            case 19: {
                return ModifierVisitor.y(this.visitor, this.argument, (Comment)object);
            }
            case 20: {
                return ModifierVisitor.j1(this.visitor, this.argument, (Comment)object);
            }
            case 21: {
                return ModifierVisitor.K0(this.visitor, this.argument, (Comment)object);
            }
            case 22: {
                return ModifierVisitor.f1(this.visitor, this.argument, (Comment)object);
            }
            case 23: {
                return ModifierVisitor.t1(this.visitor, this.argument, (Comment)object);
            }
            case 24: {
                return ModifierVisitor.Q0(this.visitor, this.argument, (Comment)object);
            }
            case 25: {
                return ModifierVisitor.O0(this.visitor, this.argument, (Name)object);
            }
            case 26: {
                return ModifierVisitor.v(this.visitor, this.argument, (Comment)object);
            }
            case 27: {
                return ModifierVisitor.Q(this.visitor, this.argument, (Comment)object);
            }
            case 28: {
                return ModifierVisitor.e1(this.visitor, this.argument, (Expression)object);
            }
        }
        // Any selector outside 0 to 28, including negatives, falls through to this helper instead
        // of failing.
        return ModifierVisitor.W0(this.visitor, this.argument, (Comment)object);
    }
}
