/*
 * Routes a Function call to one of many ModifierVisitorLambdas helpers, chosen by an integer fixed
 * when the object is built. The captured ModifierVisitor and argument go to the helper unchanged,
 * together with the applied value cast to the node type that helper declares. Whatever the helper
 * returns becomes the result of apply. No field changes after construction, so one instance can be
 * applied repeatedly with the same dispatch.
 */
package app.visitor;

import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.modules.ModuleDeclaration;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.visitor.ModifierVisitor;

import java.util.function.Function;

public final class ModifierVisitorFunction2 implements Function {
    /**
     * Read on every apply call; 0 to 28 have their own case, and any other value uses the last
     * return.
     */
    public final int selector;
    public final ModifierVisitor visitor;
    /**
     * Passed through as the helpers' second parameter without being inspected here.
     */
    public final Object argument;

    /**
     * Stores the selector without range checks; an out-of-range value only shows up as the
     * fallback helper being used.
     */
    public ModifierVisitorFunction2(ModifierVisitor visitor, Object argument, int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.argument = argument;
    }

    /**
     * Most cases expect a Comment; the exceptions are noted at their cases. A wrong runtime type
     * fails at the cast with ClassCastException before any helper runs, while null passes every
     * cast and is forwarded as is.
     */
    public final Object apply(Object object) {
        switch (this.selector) {
            case 0: {
                return ModifierVisitorLambdas.M(this.visitor, this.argument, (Comment)object);
            }
            case 1: {
                return ModifierVisitorLambdas.d0(this.visitor, this.argument, (Comment)object);
            }
            case 2: {
                // Accepts any Expression subtype, unlike the Comment cases.
                return ModifierVisitorLambdas.a(this.visitor, this.argument, (Expression)object);
            }
            case 3: {
                return ModifierVisitorLambdas.S(this.visitor, this.argument, (Comment)object);
            }
            case 4: {
                return ModifierVisitorLambdas.t0(this.visitor, this.argument, (Comment)object);
            }
            case 5: {
                return ModifierVisitorLambdas.N0(this.visitor, this.argument, (Comment)object);
            }
            case 6: {
                return ModifierVisitorLambdas.l1(this.visitor, this.argument, (Comment)object);
            }
            case 7: {
                return ModifierVisitorLambdas.y0(this.visitor, this.argument, (Comment)object);
            }
            case 8: {
                return ModifierVisitorLambdas.F0(this.visitor, this.argument, (Comment)object);
            }
            case 9: {
                return ModifierVisitorLambdas.m(this.visitor, this.argument, (Comment)object);
            }
            case 10: {
                // Only a ModuleDeclaration is accepted here.
                return ModifierVisitorLambdas.a1(this.visitor, this.argument, (ModuleDeclaration)object);
            }
            case 11: {
                // Requires a PackageDeclaration.
                return ModifierVisitorLambdas.w0(this.visitor, this.argument, (PackageDeclaration)object);
            }
            case 12: {
                return ModifierVisitorLambdas.A0(this.visitor, this.argument, (Comment)object);
            }
            case 13: {
                return ModifierVisitorLambdas.s1(this.visitor, this.argument, (Comment)object);
            }
            case 14: {
                return ModifierVisitorLambdas.R0(this.visitor, this.argument, (Comment)object);
            }
            case 15: {
                // Selectors 15 and 16 both take a ReferenceType but reach different helpers, so
                // swapping them changes behaviour without any type error.
                return ModifierVisitorLambdas.g(this.visitor, this.argument, (ReferenceType)object);
            }
            case 16: {
                return ModifierVisitorLambdas.i(this.visitor, this.argument, (ReferenceType)object);
            }
            case 17: {
                return ModifierVisitorLambdas.P(this.visitor, this.argument, (Comment)object);
            }
            case 18: {
                return ModifierVisitorLambdas.p(this.visitor, this.argument, (Comment)object);
            }
            case 19: {
                return ModifierVisitorLambdas.y(this.visitor, this.argument, (Comment)object);
            }
            case 20: {
                return ModifierVisitorLambdas.j1(this.visitor, this.argument, (Comment)object);
            }
            case 21: {
                return ModifierVisitorLambdas.K0(this.visitor, this.argument, (Comment)object);
            }
            case 22: {
                return ModifierVisitorLambdas.f1(this.visitor, this.argument, (Comment)object);
            }
            case 23: {
                return ModifierVisitorLambdas.t1(this.visitor, this.argument, (Comment)object);
            }
            case 24: {
                return ModifierVisitorLambdas.Q0(this.visitor, this.argument, (Comment)object);
            }
            case 25: {
                // Requires a Name.
                return ModifierVisitorLambdas.O0(this.visitor, this.argument, (Name)object);
            }
            case 26: {
                return ModifierVisitorLambdas.v(this.visitor, this.argument, (Comment)object);
            }
            case 27: {
                return ModifierVisitorLambdas.Q(this.visitor, this.argument, (Comment)object);
            }
            case 28: {
                // Like case 2, takes an Expression.
                return ModifierVisitorLambdas.e1(this.visitor, this.argument, (Expression)object);
            }
        }
        // Fallback for selector values outside 0 to 28, e.g. 29 or -1; the input must be a
        // Comment.
        return ModifierVisitorLambdas.W0(this.visitor, this.argument, (Comment)object);
    }
}
