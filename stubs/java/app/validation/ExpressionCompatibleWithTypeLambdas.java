// Stand-in for the bodies of javaparser ExpressionCompatibleWithType lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.resolution.TypeSolver;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.symbolsolver.resolution.typeinference.ConstraintFormula;
import com.github.javaparser.symbolsolver.resolution.typeinference.constraintformulas.ExpressionCompatibleWithType;
import java.lang.reflect.Field;
import java.util.List;

public final class ExpressionCompatibleWithTypeLambdas {
    private ExpressionCompatibleWithTypeLambdas() {
    }

    /** reduce, lambda with a block body: each returned expression must be compatible with R. */
    public static void c(ExpressionCompatibleWithType formula, List<ConstraintFormula> constraints, ResolvedType r, Expression e) {
        constraints.add(new ExpressionCompatibleWithType(typeSolver(formula), e, r));
    }

    /** The formula's private type solver. */
    private static TypeSolver typeSolver(ExpressionCompatibleWithType formula) {
        try {
            Field field = ExpressionCompatibleWithType.class.getDeclaredField("typeSolver");
            field.setAccessible(true);
            return (TypeSolver) field.get(formula);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
