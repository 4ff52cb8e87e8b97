/*
 * Consumer over Parameter items that passes each one, with the stored ModifierValidator and
 * ProblemReporter, to one of three ModifierValidatorLambdas helpers chosen by kind: 0 calls z3, 1
 * calls x3, and any other value calls y3. Items that are not a Parameter throw at the cast.
 */
package app.validation;

import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.validator.ProblemReporter;
import com.github.javaparser.ast.validator.language_level_validations.chunks.ModifierValidator;

import java.util.function.Consumer;

public final class ModifierConsumer implements Consumer {

    public final ModifierValidator validator;

    public final ProblemReporter reporter;

    public final int kind;

    public ModifierConsumer(
            ModifierValidator validator,
            ProblemReporter reporter,
            int kind
    ) {
        this.kind = kind;
        this.validator = validator;
        this.reporter = reporter;
    }

    @Override
    public final void accept(Object t) {
        // kind is fixed at construction, so one instance always calls the same helper for every
        // item.
        switch (kind) {
            case 0: {
                ModifierValidatorLambdas.z3(
                        validator,
                        reporter,
                        (Parameter) t
                );
                break;
            }

            case 1: {
                ModifierValidatorLambdas.x3(
                        validator,
                        reporter,
                        (Parameter) t
                );
                break;
            }

            default: {
                ModifierValidatorLambdas.y3(
                        validator,
                        reporter,
                        (Parameter) t
                );
                break;
            }
        }
    }
}
