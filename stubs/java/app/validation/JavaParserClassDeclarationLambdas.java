// Stand-in for the bodies of javaparser JavaParserClassDeclaration lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ast.AccessSpecifier;
import com.github.javaparser.ast.Node;
import com.github.javaparser.resolution.declarations.ResolvedFieldDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedTypeDeclaration;
import com.github.javaparser.resolution.types.ResolvedReferenceType;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.symbolsolver.javaparsermodel.declarations.JavaParserClassDeclaration;
import java.util.List;
import java.util.Optional;

public final class JavaParserClassDeclarationLambdas {
    private JavaParserClassDeclarationLambdas() {
    }

    /** getAllFields: adds an ancestor's field. */
    public static void e(JavaParserClassDeclaration declaration, List<ResolvedFieldDeclaration> fields,
            ResolvedReferenceType ancestor, ResolvedFieldDeclaration f) {
        fields.add(inheritedField(ancestor, f));
    }

    /** An ancestor's field, its type seen with the ancestor's type parameters. */
    static ResolvedFieldDeclaration inheritedField(ResolvedReferenceType ancestor, ResolvedFieldDeclaration f) {
        return new ResolvedFieldDeclaration() {
            @Override
            public AccessSpecifier accessSpecifier() {
                return f.accessSpecifier();
            }

            @Override
            public String getName() {
                return f.getName();
            }

            @Override
            public ResolvedType getType() {
                return ancestor.useThisTypeParametersOnTheGivenType(f.getType());
            }

            @Override
            public boolean isStatic() {
                return f.isStatic();
            }

            @Override
            public boolean isVolatile() {
                return f.isVolatile();
            }

            @Override
            public ResolvedTypeDeclaration declaringType() {
                return f.declaringType();
            }

            @Override
            public Optional<Node> toAst() {
                return f.toAst();
            }
        };
    }
}
