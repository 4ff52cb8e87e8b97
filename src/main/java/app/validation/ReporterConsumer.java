/*
 * Consumer that holds a ProblemReporter and passes each item to a validator helper along with it.
 * With kind 0, items are treated as BodyDeclaration and go to CommonValidatorsLambdas.f. With any
 * other kind, they are treated as MethodDeclaration and go to Java8ValidatorLambdas.V. An item of
 * the wrong type throws at the cast.
 */
package app.validation;

import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.validator.ProblemReporter;
import com.github.javaparser.ast.validator.language_level_validations.Java8Validator;
import com.github.javaparser.ast.validator.language_level_validations.chunks.CommonValidators;

import java.util.function.Consumer;

public final class ReporterConsumer implements Consumer {

    public final ProblemReporter reporter;

    public final int kind;

    public ReporterConsumer(
            ProblemReporter reporter,
            int kind
    ) {
        this.kind = kind;
        this.reporter = reporter;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0: {
                CommonValidatorsLambdas.f(
                        reporter,
                        (BodyDeclaration) t
                );
                break;
            }

            default: {
                Java8ValidatorLambdas.V(
                        reporter,
                        (MethodDeclaration) t
                );
                break;
            }
        }
    }
}
