/*
 * A single Consumer type that stands for eleven different callbacks over JavaParser nodes and
 * resolved types. The kind field picks the static helper to call. The three stored objects are
 * captured arguments, and the item given to accept is passed as the last argument. The captured
 * values are cast on every call, so pairing a kind with the wrong objects causes a
 * ClassCastException on the first accept rather than at construction.
 */
package app.validation;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.type.VarType;
import com.github.javaparser.ast.validator.ProblemReporter;
import com.github.javaparser.ast.validator.language_level_validations.chunks.RecordDeclarationValidator;
import com.github.javaparser.ast.validator.language_level_validations.chunks.VarValidator;
import com.github.javaparser.printer.DefaultPrettyPrinterVisitor;
import com.github.javaparser.printer.PrettyPrintVisitor;
import com.github.javaparser.resolution.Context;
import com.github.javaparser.resolution.declarations.ResolvedFieldDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.declarations.o_2;
import com.github.javaparser.resolution.logic.InferenceVariableType;
import com.github.javaparser.resolution.types.ResolvedReferenceType;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.IfStatementContext;
import com.github.javaparser.symbolsolver.javaparsermodel.declarations.JavaParserClassDeclaration;
import com.github.javaparser.symbolsolver.javaparsermodel.declarations.JavaParserInterfaceDeclaration;
import com.github.javaparser.symbolsolver.resolution.typeinference.constraintformulas.ExpressionCompatibleWithType;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public final class ConsumerDispatch implements Consumer {

    /**
     * First captured argument; its expected type depends on kind, as the casts in accept show.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Values 0 to 9 select a specific helper, and any other value, negatives included, falls to
     * the default branch.
     */
    public final int kind;

    /**
     * Nothing is checked here; nulls pass through, because casting null always succeeds in Java,
     * and any failure on them happens only inside the helper.
     */
    public ConsumerDispatch(
            Object first,
            Object second,
            Object third,
            int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(Object item) {
        switch (kind) {
            // Record validation: the captured Parameter, reporter and RecordDeclaration are paired
            // with each MethodDeclaration fed in.
            case 0: {
                RecordDeclarationValidatorLambdas.d(
                        (Parameter) first,
                        (ProblemReporter) second,
                        (RecordDeclaration) third,
                        (MethodDeclaration) item
                );
                break;
            }

            // Var validation: the validator, reporter and VarType are paired with each
            // VariableDeclarator fed in.
            case 1: {
                VarValidatorLambdas.d(
                        (VarValidator) first,
                        (ProblemReporter) second,
                        (VarType) third,
                        (VariableDeclarator) item
                );
                break;
            }

            // Pretty printing of a method's receiver parameter; second must be null, because Void
            // has no instances.
            case 2: {
                DefaultPrettyPrinterVisitorLambdas.f(
                        (DefaultPrettyPrinterVisitor) first,
                        (Void) second,
                        (MethodDeclaration) third,
                        (ReceiverParameter) item
                );
                break;
            }

            // Same as kind 2, but the owner is a ConstructorDeclaration.
            case 3: {
                DefaultPrettyPrinterVisitorLambdas.o(
                        (DefaultPrettyPrinterVisitor) first,
                        (Void) second,
                        (ConstructorDeclaration) third,
                        (ReceiverParameter) item
                );
                break;
            }

            // Same shape as kind 2, for the older PrettyPrintVisitor.
            case 4: {
                PrettyPrintVisitorLambdas.b(
                        (PrettyPrintVisitor) first,
                        (Void) second,
                        (MethodDeclaration) third,
                        (ReceiverParameter) item
                );
                break;
            }

            // first is a ResolvedReferenceType, second a Deque and third a List; each item is a
            // ResolvedReferenceTypeDeclaration.
            case 5: {
                o_2.J(
                        (ResolvedReferenceType) first,
                        (Deque) second,
                        (List) third,
                        (ResolvedReferenceTypeDeclaration) item
                );
                break;
            }

            // If-statement context: each Statement item is passed with the captured Node,
            // ArrayList and Context.
            case 6: {
                IfStatementContextLambdas.j(
                        (Node) first,
                        (ArrayList) second,
                        (Context) third,
                        (Statement) item
                );
                break;
            }

            // Field walk for class declarations; kind 8 takes the same argument types for
            // interface declarations.
            case 7: {
                JavaParserClassDeclarationLambdas.e(
                        (JavaParserClassDeclaration) first,
                        (List) second,
                        (ResolvedReferenceType) third,
                        (ResolvedFieldDeclaration) item
                );
                break;
            }

            case 8: {
                JavaParserInterfaceDeclarationLambdas.c(
                        (JavaParserInterfaceDeclaration) first,
                        (List) second,
                        (ResolvedReferenceType) third,
                        (ResolvedFieldDeclaration) item
                );
                break;
            }

            // Inference variable handling over a Set and a HashSet, with each ResolvedType as the
            // item.
            case 9: {
                InferenceVariableTypeLambdas.c(
                        (InferenceVariableType) first,
                        (Set) second,
                        (HashSet) third,
                        (ResolvedType) item
                );
                break;
            }

            // Every kind outside 0 to 9 lands here, with each Expression checked against the
            // captured ResolvedType.
            default: {
                ExpressionCompatibleWithTypeLambdas.c(
                        (ExpressionCompatibleWithType) first,
                        (LinkedList) second,
                        (ResolvedType) third,
                        (Expression) item
                );
                break;
            }
        }
    }
}
