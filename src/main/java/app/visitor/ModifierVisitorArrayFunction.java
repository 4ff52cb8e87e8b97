/*
 * Wraps ModifierVisitorLambdas helpers as a java.util.function.Function. Each instance holds a
 * ModifierVisitor, an extra argument and a selector fixed at construction. apply casts its input
 * to the type the chosen helper expects, then passes visitor, argument and input to it.
 */
package app.visitor;

import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.ArrayInitializerExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.visitor.ModifierVisitor;

import java.util.function.Function;

public final class ModifierVisitorArrayFunction implements Function {
    /**
     * Values 0 to 5 pick a dedicated helper; every other value, negatives included, reaches the
     * fallback.
     */
    public final int selector;
    public final ModifierVisitor visitor;
    public final Object argument;

    public ModifierVisitorArrayFunction(ModifierVisitor visitor, Object argument, int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.argument = argument;
    }

    /**
     * A null input passes any cast. A non-null input of the wrong type throws ClassCastException,
     * e.g. a Comment with selector 3, which needs an ArrayInitializerExpr.
     */
    public final Object apply(Object object) {
        switch (this.selector) {
            case 0: {
                return ModifierVisitorLambdas.u0(this.visitor, this.argument, (Comment)object);
            }
            case 1: {
                return ModifierVisitorLambdas.V(this.visitor, this.argument, (Expression)object);
            }
            case 2: {
                return ModifierVisitorLambdas.u1(this.visitor, this.argument, (Comment)object);
            }
            case 3: {
                return ModifierVisitorLambdas.I0(this.visitor, this.argument, (ArrayInitializerExpr)object);
            }
            case 4: {
                return ModifierVisitorLambdas.L0(this.visitor, this.argument, (Comment)object);
            }
            case 5: {
                return ModifierVisitorLambdas.U(this.visitor, this.argument, (Comment)object);
            }
        }
        return ModifierVisitorLambdas.h1(this.visitor, this.argument, (Comment)object);
    }
}
