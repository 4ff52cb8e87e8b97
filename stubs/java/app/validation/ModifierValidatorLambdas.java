// Stand-in for the bodies of javaparser ModifierValidator lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.validator.ProblemReporter;
import com.github.javaparser.ast.validator.language_level_validations.chunks.ModifierValidator;
import com.github.javaparser.utils.SeparatedItemStringBuilder;
import java.lang.reflect.Field;

public final class ModifierValidatorLambdas {
    private ModifierValidatorLambdas() {
    }

    /** The modifiers of a parameter: only final, and at most one of each exclusive group. */
    private static void validateFinalOnly(ModifierValidator validator, ProblemReporter reporter, Parameter p) {
        atMostOneOf(p, reporter, Modifier.Keyword.PUBLIC, Modifier.Keyword.PROTECTED, Modifier.Keyword.PRIVATE);
        atMostOneOf(p, reporter, Modifier.Keyword.FINAL, Modifier.Keyword.ABSTRACT);
        if (hasStrictfp(validator)) {
            atMostOneOf(p, reporter, Modifier.Keyword.NATIVE, Modifier.Keyword.STRICTFP);
        }
        for (Modifier m : p.getModifiers()) {
            if (m.getKeyword() != Modifier.Keyword.FINAL) {
                reporter.report(p, "'%s' is not allowed here.", m.getKeyword().asString());
            }
        }
    }

    private static void atMostOneOf(Parameter p, ProblemReporter reporter, Modifier.Keyword... keywords) {
        SeparatedItemStringBuilder builder = new SeparatedItemStringBuilder("Can have only one of '", "', '", "'.");
        int found = 0;
        for (Modifier.Keyword keyword : keywords) {
            if (p.hasModifier(keyword)) {
                builder.append(keyword.asString());
                found++;
            }
        }
        if (found > 1) {
            reporter.report(p, builder.toString());
        }
    }

    /** The validator's private hasStrictfp flag. */
    private static boolean hasStrictfp(ModifierValidator validator) {
        try {
            Field field = ModifierValidator.class.getDeclaredField("hasStrictfp");
            field.setAccessible(true);
            return field.getBoolean(validator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Constructor parameters. */
    public static void z3(ModifierValidator validator, ProblemReporter reporter, Parameter p) {
        validateFinalOnly(validator, reporter, p);
    }

    /** Method parameters. */
    public static void x3(ModifierValidator validator, ProblemReporter reporter, Parameter p) {
        validateFinalOnly(validator, reporter, p);
    }

    /** Lambda parameters. */
    public static void y3(ModifierValidator validator, ProblemReporter reporter, Parameter p) {
        validateFinalOnly(validator, reporter, p);
    }
}
