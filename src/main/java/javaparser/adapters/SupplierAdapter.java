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

/**
 * A Supplier whose result is fixed at construction by an index that selects one javaparser factory
 * or constructor.
 */
public final class SupplierAdapter implements Supplier {

    public final int index;

    public SupplierAdapter(int index) {
        this.index = index;
    }

    @Override
    public Object get() {

        switch (index){
            case 0:
                return CommentsCollection.e();
            case 1:
                return CommentsCollection.d();
            case 2:
                return CommentsCollection.h();

            case 3:
                return Node.f();
            case 4:
                // Collections and exceptions built here are new on every call, so callers never
                // share them.
                return new NodeList<>();

            case 5:
                return VariableDeclarationExpr.s();
            case 6:
                return VariableDeclarationExpr.t();

            case 7:
                return VarType.q();
            case 8:
                return VarType.r();
            case 9:
                // These cases only return the exceptions; the caller decides whether to throw
                // them.
                return new AssertionError();
            case 10:
                return JavaSymbolSolver.c();
            case 11:
                return new IllegalStateException();
            case 12:
                return JavaParserFacade.a();
            case 13:
                return TypeExtractor.b();
            case 14:
                return TypeExtractor.j();

            case 15:
                return AbstractJavaParserContext.b();
            case 16:
                return AbstractJavaParserContext.d();
            case 17:
                return AbstractJavaParserContext.g();
            case 18:
                return AbstractJavaParserContext.e();
            case 19:
                return AbstractJavaParserContext.c();
            case 20:
                return AnonymousClassDeclarationContext.p();
            case 21:
                return JavaParserTypeDeclarationAdapter.f();
            case 22:
                return JavaParserTypeDeclarationAdapter.b();
            case 23:
                return JavaParserTypeDeclarationAdapter.h();
            case 24:
                return JavaParserTypeDeclarationAdapter.e();
            case 25:
                return JavaParserTypeDeclarationAdapter.g();
            case 26:
                return new ArrayList<>();
            case 27:
                return Navigator.d();
            case 28:
                return new IllegalArgumentException();

            // Every index outside 0 to 28, including negatives, returns this value.
            default:
                return ClassLoaderTypeSolver.a();

        }

    }
}
