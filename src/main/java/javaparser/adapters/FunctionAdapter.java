/*
 * Implements a single Function whose behaviour is picked by an index fixed at construction. apply
 * switches on that index, casts its argument to the type the chosen branch expects and delegates,
 * mostly to static helpers in this package and sometimes straight to a JavaParser member. One
 * class thus serves as many different functions over comments, parameters, storage, type
 * declarations, nodes and expressions. Each index must be paired with an argument of the matching
 * type, or the cast throws ClassCastException.
 */
package javaparser.adapters;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.comments.CommentsCollection;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.validator.language_level_validations.chunks.VarValidator;
import com.github.javaparser.utils.Utils;

import java.util.function.Function;

public final class FunctionAdapter implements Function {

    /**
     * Selects the branch in apply; any value outside 0 to 28, negatives included, falls to the
     * default branch.
     */
    public final int index;

    public FunctionAdapter (int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object t) {

        // Every case returns immediately, so there is no fall-through between branches.
        switch (this.index){
            case 0:
                return CommentsCollectionLambdas.a((com.github.javaparser.ast.comments.Comment)t);
            case 1:
                return CommentsCollectionLambdas.f((com.github.javaparser.ast.comments.Comment)t);
            case 2:
                return CommentsCollectionLambdas.i((com.github.javaparser.ast.comments.Comment)t);
            case 3:
                // This case and cases 5, 6, 12, 14, 17 and 18 call library members directly
                // instead of a helper in this package.
                return ((com.github.javaparser.ast.body.Parameter)t).getParentNode();
            case 4:
                return VarValidatorLambdas.b((com.github.javaparser.ast.Node)t);
            case 5:
                return ((com.github.javaparser.ast.CompilationUnit.Storage)t).getFileName();
            case 6:
                return Utils.removeFileExtension((java.lang.String)t);
            case 7:
                return CompilationUnitLambdas.s((com.github.javaparser.ast.body.TypeDeclaration)t);
            case 8:
                return CompilationUnitLambdas.w((com.github.javaparser.ast.body.TypeDeclaration)t);
            case 9:
                return CompilationUnitLambdas.C((com.github.javaparser.ast.body.TypeDeclaration)t);
            case 10:
                return CompilationUnitLambdas.x((com.github.javaparser.ast.body.TypeDeclaration)t);
            case 11:
                return CompilationUnitLambdas.z((com.github.javaparser.ast.body.TypeDeclaration)t);
            case 12:
                return ((com.github.javaparser.ast.PackageDeclaration)t).getNameAsString();
            case 13:
                return StorageLambdas.b((java.lang.String)t);
            case 14:
                // A new Modifier is built from the keyword on every call, so each result is a
                // distinct object.
                return new Modifier((com.github.javaparser.ast.Modifier.Keyword)t);

            case 15:
                return NodeLambdas.m((CompilationUnit) t);
            case 16:
                return NodeLambdas.c((CompilationUnit) t);
            case 17:
                // Gives the node's text through toString, while case 18 uses asString to give a
                // type's string form.
                return ((Node) t).toString();
            case 18:
                return ((Type)t).asString();

            case 19:
                return ClassOrInterfaceDeclarationLambdas.B((com.github.javaparser.ast.Node)t);
            case 20:
                return FieldDeclarationLambdas.q((ClassOrInterfaceDeclaration) t);
            case 21:
                return RecordDeclarationLambdas.C((com.github.javaparser.ast.body.BodyDeclaration<?>)t);
            case 22:
                return RecordDeclarationLambdas.D((com.github.javaparser.ast.Node)t);
            case 23:
                return TypeDeclarationLambdas.A((com.github.javaparser.ast.body.BodyDeclaration<?>)t);
            case 24:
                return TypeDeclarationLambdas.r((com.github.javaparser.ast.body.TypeDeclaration)t);
            case 25:
                return TypeDeclarationLambdas.v((com.github.javaparser.ast.Node)t);
            case 26:
                return TypeDeclarationLambdas.z((com.github.javaparser.ast.PackageDeclaration)t);
            case 27:
                return TypeDeclarationLambdas.q((com.github.javaparser.ast.Node)t);

            case 28:
                return ExpressionLambdas.r((com.github.javaparser.ast.expr.Expression)t);

            // Any index not listed above lands here and expects an Expression argument.
            default:
                return NodeWithArgumentsLambdas.g((com.github.javaparser.ast.expr.Expression)t);
        }
    }
}
