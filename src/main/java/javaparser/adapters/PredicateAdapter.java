/*
 * Implements a single Predicate whose test is picked by an index fixed at construction. test
 * switches on that index, casts its argument to the AST type the branch expects and returns the
 * boolean that a static helper in this package computes. The branches cover comments, class
 * declarations, record validation, member declarations, language-level checks on statements, types
 * and expressions, and a parameter's varargs flag. An argument of the wrong type for the chosen
 * index fails the cast with ClassCastException before any check runs.
 */
package javaparser.adapters;

import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.comments.CommentsCollection;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.validator.language_level_validations.Java1_0Validator;
import com.github.javaparser.ast.validator.language_level_validations.chunks.CommonValidators;
import com.github.javaparser.ast.validator.language_level_validations.chunks.RecordDeclarationValidator;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {

    /**
     * Fixed at construction; any value outside 0 to 28 selects the default varargs test, which
     * needs a Parameter argument.
     */
    public final int index;

    public PredicateAdapter (int index) {
        this.index = index;
    }

    @Override
    public boolean test(Object t) {
        // Each case returns directly, so exactly one check runs for each call.
        switch(this.index) {
            case 0:
                return CommentsCollectionLambdas.j((com.github.javaparser.ast.comments.Comment)t);
            case 1:
                return CommentsCollectionLambdas.g((com.github.javaparser.ast.comments.Comment)t);
            case 2:
                return CommentsCollectionLambdas.b((com.github.javaparser.ast.comments.Comment)t);
            case 3:
                // Cases 3, 4, 25 and 28 all take a ClassOrInterfaceDeclaration but route to
                // different helpers, so the index alone decides which check applies.
                return CommonValidatorsLambdas.c((com.github.javaparser.ast.body.ClassOrInterfaceDeclaration)t);
            case 4:
                return CommonValidatorsLambdas.h((com.github.javaparser.ast.body.ClassOrInterfaceDeclaration)t);
            case 5:
                return RecordDeclarationValidatorLambdas.a((com.github.javaparser.ast.body.MethodDeclaration)t);
            case 6:
                return RecordDeclarationValidatorLambdas.c((com.github.javaparser.ast.body.FieldDeclaration)t);
            case 7:
                return RecordDeclarationLambdas.B((com.github.javaparser.ast.body.BodyDeclaration<?>)t);
            case 8:
                return TypeDeclarationLambdas.y((com.github.javaparser.ast.body.BodyDeclaration<?>)t);
            case 9:
                return ExpressionLambdas.q((com.github.javaparser.ast.Node)t);
            case 10:
                return NameLambdas.q((com.github.javaparser.ast.Node)t);
            case 11:
                return NodeWithJavadocLambdas.i((com.github.javaparser.ast.comments.Comment)t);
            case 12:
                return NodeWithMembersLambdas.S((com.github.javaparser.ast.body.BodyDeclaration)t);
            case 13:
                return NodeWithMembersLambdas.N((com.github.javaparser.ast.body.BodyDeclaration)t);
            case 14:
                return NodeWithMembersLambdas.M((com.github.javaparser.ast.body.ConstructorDeclaration)t);
            case 15:
                return NodeWithMembersLambdas.U((com.github.javaparser.ast.body.BodyDeclaration)t);
            case 16:
                return NodeWithMembersLambdas.K((com.github.javaparser.ast.body.BodyDeclaration)t);
            case 17:
                return NodeWithMembersLambdas.P((com.github.javaparser.ast.body.BodyDeclaration)t);
            case 18:
                // Indexes 18 to 28 all go to one helper class, each with its own node type:
                // assert, yield, union type, lambda, module, switch expression, instanceof, class,
                // text block, record, and class again.
                return Java1_0ValidatorLambdas.v((com.github.javaparser.ast.stmt.AssertStmt)t);
            case 19:
                return Java1_0ValidatorLambdas.u((com.github.javaparser.ast.stmt.YieldStmt)t);
            case 20:
                return Java1_0ValidatorLambdas.m((com.github.javaparser.ast.type.UnionType)t);
            case 21:
                return Java1_0ValidatorLambdas.D((com.github.javaparser.ast.expr.LambdaExpr)t);
            case 22:
                return Java1_0ValidatorLambdas.i((com.github.javaparser.ast.modules.ModuleDeclaration)t);
            case 23:
                return Java1_0ValidatorLambdas.c((com.github.javaparser.ast.expr.SwitchExpr)t);
            case 24:
                return Java1_0ValidatorLambdas.J((com.github.javaparser.ast.expr.InstanceOfExpr)t);
            case 25:
                return Java1_0ValidatorLambdas.z((com.github.javaparser.ast.body.ClassOrInterfaceDeclaration)t);
            case 26:
                return Java1_0ValidatorLambdas.k((com.github.javaparser.ast.expr.TextBlockLiteralExpr)t);
            case 27:
                return Java1_0ValidatorLambdas.o((com.github.javaparser.ast.body.RecordDeclaration)t);
            case 28:
                return Java1_0ValidatorLambdas.C((com.github.javaparser.ast.body.ClassOrInterfaceDeclaration)t);
            default:
                // The only branch that calls the library directly; it reports whether the
                // parameter is declared as varargs.
                return ((com.github.javaparser.ast.body.Parameter)t).isVarArgs();
        }

    }

}
