/*
 * A single TypedValidator type that stands for nine node checks from several Java language levels.
 * The typed accept casts the node to the type its kind expects and calls the matching helper with
 * the reporter. processor() and the untyped accept run the same code in every branch, passing this
 * instance to one TypedValidatorLambdas helper. The result therefore still carries the kind, which
 * the typed accept later uses.
 */
package app.validation;

import com.github.javaparser.Processor;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.expr.AssignExpr;
import com.github.javaparser.ast.stmt.ForEachStmt;
import com.github.javaparser.ast.stmt.TryStmt;
import com.github.javaparser.ast.type.UnionType;
import com.github.javaparser.ast.validator.ProblemReporter;
import com.github.javaparser.ast.validator.TypedValidator;
import com.github.javaparser.ast.validator.language_level_validations.Java1_0Validator;
import com.github.javaparser.ast.validator.language_level_validations.Java1_1Validator;
import com.github.javaparser.ast.validator.language_level_validations.Java5Validator;
import com.github.javaparser.ast.validator.language_level_validations.Java7Validator;
import com.github.javaparser.ast.validator.language_level_validations.Java8Validator;
import com.github.javaparser.ast.validator.language_level_validations.Java9Validator;
import com.github.javaparser.ast.validator.language_level_validations.chunks.CommonValidators;

public final class TypedValidatorDispatch implements TypedValidator {

    /**
     * Values 0 to 7 select a specific check, and any other value falls to the Java 9 TryStmt
     * check.
     */
    public final int kind;

    public TypedValidatorDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Node node, ProblemReporter problemReporter) {
        // Several kinds expect the same node type: 2, 5 and the default take TryStmt, and 0, 3 and
        // 7 take ClassOrInterfaceDeclaration. The same node can therefore be checked under
        // different language levels depending on the kind. A node of another type throws
        // ClassCastException before any helper runs.
        switch (kind) {
            case 0: {
                CommonValidatorsLambdas.d(
                        (ClassOrInterfaceDeclaration) node,
                        problemReporter
                );
                break;
            }

            case 1: {
                CommonValidatorsLambdas.g(
                        (AssignExpr) node,
                        problemReporter
                );
                break;
            }

            // Java 1.0 level try statement check; kind 5 and the default branch check TryStmt at
            // Java 7 and Java 9.
            case 2: {
                Java1_0ValidatorLambdas.r(
                        (TryStmt) node,
                        problemReporter
                );
                break;
            }

            case 3: {
                Java1_1ValidatorLambdas.M(
                        (ClassOrInterfaceDeclaration) node,
                        problemReporter
                );
                break;
            }

            case 4: {
                Java5ValidatorLambdas.P(
                        (ForEachStmt) node,
                        problemReporter
                );
                break;
            }

            // Kinds 5 and 6 both use Java 7 helpers, one for try statements and one for union
            // types.
            case 5: {
                Java7ValidatorLambdas.T(
                        (TryStmt) node,
                        problemReporter
                );
                break;
            }

            case 6: {
                Java7ValidatorLambdas.U(
                        (UnionType) node,
                        problemReporter
                );
                break;
            }

            case 7: {
                Java8ValidatorLambdas.W(
                        (ClassOrInterfaceDeclaration) node,
                        problemReporter
                );
                break;
            }

            default: {
                Java9ValidatorLambdas.X(
                        (TryStmt) node,
                        problemReporter
                );
                break;
            }
        }
    }

    /**
     * Every branch returns TypedValidatorLambdas.b(this). The switch changes nothing here, and the
     * returned Processor is built from this instance, including its kind.
     */
    @Override
    public final Processor processor() {
        switch (kind) {
            case 0: {
                return TypedValidatorLambdas.b(this);
            }

            case 1: {
                return TypedValidatorLambdas.b(this);
            }

            case 2: {
                return TypedValidatorLambdas.b(this);
            }

            case 3: {
                return TypedValidatorLambdas.b(this);
            }

            case 4: {
                return TypedValidatorLambdas.b(this);
            }

            case 5: {
                return TypedValidatorLambdas.b(this);
            }

            case 6: {
                return TypedValidatorLambdas.b(this);
            }

            case 7: {
                return TypedValidatorLambdas.b(this);
            }

            default: {
                return TypedValidatorLambdas.b(this);
            }
        }
    }

    /**
     * Every branch forwards this and the raw arguments to TypedValidatorLambdas.a. No cast is made
     * here, unlike in the typed accept above.
     */
    @Override
    public final void accept(Object t, Object u) {
        switch (kind) {
            case 0: {
                TypedValidatorLambdas.a(
                        this,
                        t,
                        u
                );
                break;
            }

            case 1: {
                TypedValidatorLambdas.a(
                        this,
                        t,
                        u
                );
                break;
            }

            case 2: {
                TypedValidatorLambdas.a(
                        this,
                        t,
                        u
                );
                break;
            }

            case 3: {
                TypedValidatorLambdas.a(
                        this,
                        t,
                        u
                );
                break;
            }

            case 4: {
                TypedValidatorLambdas.a(
                        this,
                        t,
                        u
                );
                break;
            }

            case 5: {
                TypedValidatorLambdas.a(
                        this,
                        t,
                        u
                );
                break;
            }

            case 6: {
                TypedValidatorLambdas.a(
                        this,
                        t,
                        u
                );
                break;
            }

            case 7: {
                TypedValidatorLambdas.a(
                        this,
                        t,
                        u
                );
                break;
            }

            default: {
                TypedValidatorLambdas.a(
                        this,
                        t,
                        u
                );
                break;
            }
        }
    }
}
