package app.validation;

import com.github.javaparser.Processor;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.validator.ProblemReporter;
import com.github.javaparser.ast.validator.TypedValidator;
import com.github.javaparser.ast.validator.Validator;
import com.github.javaparser.ast.validator.language_level_validations.Java1_0Validator;
import com.github.javaparser.ast.validator.language_level_validations.Java5Validator;
import com.github.javaparser.ast.validator.language_level_validations.chunks.CommonValidators;

/**
 * Validator for untyped nodes; the kind only picks the static check, and no cast is done.
 */
public final class ValidatorDispatch implements Validator {

    public final int kind;

    public ValidatorDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Node node, ProblemReporter problemReporter) {
        // Kind 0 goes to CommonValidators, kinds 1 and 2 to Java1_0Validator, and everything else
        // to Java5Validator.
        switch (kind) {
            case 0: {
                CommonValidators.i(
                        node,
                        problemReporter
                );
                break;
            }

            case 1: {
                Java1_0Validator.d(
                        node,
                        problemReporter
                );
                break;
            }

            case 2: {
                Java1_0Validator.K(
                        node,
                        problemReporter
                );
                break;
            }

            case 3: {
                Java5Validator.S(
                        node,
                        problemReporter
                );
                break;
            }

            // Every kind above 3 lands here and runs R.
            default: {
                Java5Validator.R(
                        node,
                        problemReporter
                );
                break;
            }
        }
    }

    @Override
    public final Processor processor() {
        // Every branch returns the same thing regardless of kind.
        switch (kind) {
            case 0: {
                return TypedValidator.b(this);
            }

            case 1: {
                return TypedValidator.b(this);
            }

            case 2: {
                return TypedValidator.b(this);
            }

            case 3: {
                return TypedValidator.b(this);
            }

            default: {
                return TypedValidator.b(this);
            }
        }
    }

    @Override
    public final void accept(Object t, Object u) {
        // All kinds delegate identically to the shared helper.
        switch (kind) {
            case 0: {
                com.github.javaparser.ast.validator.d_2.a(
                        this,
                        t,
                        u
                );
                break;
            }

            case 1: {
                com.github.javaparser.ast.validator.d_2.a(
                        this,
                        t,
                        u
                );
                break;
            }

            case 2: {
                com.github.javaparser.ast.validator.d_2.a(
                        this,
                        t,
                        u
                );
                break;
            }

            case 3: {
                com.github.javaparser.ast.validator.d_2.a(
                        this,
                        t,
                        u
                );
                break;
            }

            default: {
                com.github.javaparser.ast.validator.d_2.a(
                        this,
                        t,
                        u
                );
                break;
            }
        }
    }
}
