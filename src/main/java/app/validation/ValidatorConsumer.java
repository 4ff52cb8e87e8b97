/*
 * A single BiConsumer type that stands for twenty-one callbacks chosen by kind. In most kinds, the
 * first argument is a node cast to the type its helper takes, and the second is the
 * ProblemReporter. Kind 2 is the exception: it treats the first argument as a NodeList and the
 * second as a Node, and appends the node to the list. A node whose type does not match the kind
 * throws ClassCastException before the helper runs.
 */
package app.validation;

import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.EnumDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.expr.ClassExpr;
import com.github.javaparser.ast.expr.InstanceOfExpr;
import com.github.javaparser.ast.expr.LambdaExpr;
import com.github.javaparser.ast.expr.SwitchExpr;
import com.github.javaparser.ast.expr.TextBlockLiteralExpr;
import com.github.javaparser.ast.modules.ModuleDeclaration;
import com.github.javaparser.ast.stmt.AssertStmt;
import com.github.javaparser.ast.stmt.ForEachStmt;
import com.github.javaparser.ast.stmt.SwitchEntry;
import com.github.javaparser.ast.stmt.YieldStmt;
import com.github.javaparser.ast.type.UnionType;
import com.github.javaparser.ast.validator.ProblemReporter;
import com.github.javaparser.ast.validator.language_level_validations.Java1_0Validator;
import com.github.javaparser.ast.validator.language_level_validations.chunks.CommonValidators;

import java.util.function.BiConsumer;

public final class ValidatorConsumer implements BiConsumer {

    /**
     * Values 0 to 19 select a specific branch, and any other value falls to the SwitchEntry check.
     */
    public final int kind;

    public ValidatorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object node, Object reporter) {
        switch (kind) {
            // Kinds 0 and 1, and also 13 to 15, all take a ClassOrInterfaceDeclaration and differ
            // only in the helper they call.
            case 0: {
                CommonValidatorsLambdas.e((ClassOrInterfaceDeclaration) node, (ProblemReporter) reporter);
                break;
            }

            case 1: {
                CommonValidatorsLambdas.b((ClassOrInterfaceDeclaration) node, (ProblemReporter) reporter);
                break;
            }

            // Here the argument named reporter is the Node to append; the boolean returned by add
            // is discarded.
            case 2: {
                ((NodeList) node).add((Node) reporter);
                break;
            }

            // Kinds 3 to 19 and the default all call Java1_0ValidatorLambdas helpers, each with
            // its own node type: assert, yield, union type, lambda, module, enum, switch
            // expression, instanceof, text block, record, class expression, parameter, for-each,
            // import and switch entry.
            case 3: {
                Java1_0ValidatorLambdas.x((AssertStmt) node, (ProblemReporter) reporter);
                break;
            }

            case 4: {
                Java1_0ValidatorLambdas.h((YieldStmt) node, (ProblemReporter) reporter);
                break;
            }

            case 5: {
                Java1_0ValidatorLambdas.E((UnionType) node, (ProblemReporter) reporter);
                break;
            }

            case 6: {
                Java1_0ValidatorLambdas.q((LambdaExpr) node, (ProblemReporter) reporter);
                break;
            }

            case 7: {
                Java1_0ValidatorLambdas.f((ModuleDeclaration) node, (ProblemReporter) reporter);
                break;
            }

            case 8: {
                Java1_0ValidatorLambdas.p((EnumDeclaration) node, (ProblemReporter) reporter);
                break;
            }

            case 9: {
                Java1_0ValidatorLambdas.j((SwitchExpr) node, (ProblemReporter) reporter);
                break;
            }

            case 10: {
                Java1_0ValidatorLambdas.B((InstanceOfExpr) node, (ProblemReporter) reporter);
                break;
            }

            case 11: {
                Java1_0ValidatorLambdas.t((TextBlockLiteralExpr) node, (ProblemReporter) reporter);
                break;
            }

            case 12: {
                Java1_0ValidatorLambdas.g((RecordDeclaration) node, (ProblemReporter) reporter);
                break;
            }

            case 13: {
                Java1_0ValidatorLambdas.L((ClassOrInterfaceDeclaration) node, (ProblemReporter) reporter);
                break;
            }

            case 14: {
                Java1_0ValidatorLambdas.s((ClassOrInterfaceDeclaration) node, (ProblemReporter) reporter);
                break;
            }

            case 15: {
                Java1_0ValidatorLambdas.I((ClassOrInterfaceDeclaration) node, (ProblemReporter) reporter);
                break;
            }

            case 16: {
                Java1_0ValidatorLambdas.F((ClassExpr) node, (ProblemReporter) reporter);
                break;
            }

            case 17: {
                Java1_0ValidatorLambdas.y((Parameter) node, (ProblemReporter) reporter);
                break;
            }

            case 18: {
                Java1_0ValidatorLambdas.A((ForEachStmt) node, (ProblemReporter) reporter);
                break;
            }

            case 19: {
                Java1_0ValidatorLambdas.H((ImportDeclaration) node, (ProblemReporter) reporter);
                break;
            }

            // Reached for any kind outside 0 to 19, so an unexpected kind value is treated as a
            // SwitchEntry check.
            default: {
                Java1_0ValidatorLambdas.w((SwitchEntry) node, (ProblemReporter) reporter);
                break;
            }
        }
    }
}
