/*
 * Implements a single Supplier whose get result is chosen by an index fixed at construction. get
 * takes no argument, so no casts are needed and each branch simply returns a value. Most branches
 * call static helpers in this package, and the rest create fresh objects: an empty NodeList, an
 * empty ArrayList, or a new AssertionError, IllegalStateException or IllegalArgumentException with
 * no message. The exception branches return the new instance instead of throwing it, so the caller
 * decides whether to throw.
 */
package javaparser.adapters;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.comments.CommentsCollection;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.type.VarType;
import com.github.javaparser.resolution.Navigator;
import com.github.javaparser.symbolsolver.JavaSymbolSolver;
import com.github.javaparser.symbolsolver.javaparsermodel.JavaParserFacade;
import com.github.javaparser.symbolsolver.javaparsermodel.TypeExtractor;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.AbstractJavaParserContext;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.AnonymousClassDeclarationContext;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.JavaParserTypeDeclarationAdapter;
import com.github.javaparser.symbolsolver.resolution.typesolvers.ClassLoaderTypeSolver;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class SupplierAdapter implements Supplier {

    /**
     * Selects the branch in get; any value outside 0 to 28, negatives included, falls to the
     * default branch.
     */
    public final int index;

    public SupplierAdapter(int index) {
        this.index = index;
    }

    @Override
    public Object get() {

        switch (index){
            case 0:
                return CommentsCollectionLambdas.e();
            case 1:
                return CommentsCollectionLambdas.d();
            case 2:
                return CommentsCollectionLambdas.h();

            case 3:
                return NodeLambdas.f();
            case 4:
                // A new list is made on every call, so callers never share an instance.
                return new NodeList<>();

            case 5:
                return VariableDeclarationExprLambdas.s();
            case 6:
                return VariableDeclarationExprLambdas.t();

            case 7:
                return VarTypeLambdas.q();
            case 8:
                return VarTypeLambdas.r();
            case 9:
                // Returned, not thrown, with no message or cause attached; cases 11 and 28 work
                // the same way.
                return new AssertionError();
            case 10:
                return JavaSymbolSolverLambdas.c();
            case 11:
                return new IllegalStateException();
            case 12:
                return JavaParserFacadeLambdas.a();
            case 13:
                return TypeExtractorLambdas.b();
            case 14:
                return TypeExtractorLambdas.j();

            case 15:
                return AbstractJavaParserContextLambdas.b();
            case 16:
                return AbstractJavaParserContextLambdas.d();
            case 17:
                return AbstractJavaParserContextLambdas.g();
            case 18:
                return AbstractJavaParserContextLambdas.e();
            case 19:
                return AbstractJavaParserContextLambdas.c();
            case 20:
                return AnonymousClassDeclarationContextLambdas.p();
            case 21:
                return JavaParserTypeDeclarationAdapterLambdas.f();
            case 22:
                return JavaParserTypeDeclarationAdapterLambdas.b();
            case 23:
                return JavaParserTypeDeclarationAdapterLambdas.h();
            case 24:
                return JavaParserTypeDeclarationAdapterLambdas.e();
            case 25:
                return JavaParserTypeDeclarationAdapterLambdas.g();
            case 26:
                // A fresh empty list on every call, like the NodeList branch.
                return new ArrayList<>();
            case 27:
                return NavigatorLambdas.d();
            case 28:
                return new IllegalArgumentException();

            // Any index not listed above ends here.
            default:
                return ClassLoaderTypeSolverLambdas.a();

        }

    }
}
