// Stand-in for the bodies of javaparser JavaParserInterfaceDeclaration lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.resolution.declarations.ResolvedFieldDeclaration;
import com.github.javaparser.resolution.types.ResolvedReferenceType;
import com.github.javaparser.symbolsolver.javaparsermodel.declarations.JavaParserInterfaceDeclaration;
import java.util.List;

public final class JavaParserInterfaceDeclarationLambdas {
    private JavaParserInterfaceDeclarationLambdas() {
    }

    /** getAllFields: adds an ancestor's field. */
    public static void c(JavaParserInterfaceDeclaration declaration, List<ResolvedFieldDeclaration> fields,
            ResolvedReferenceType ancestor, ResolvedFieldDeclaration f) {
        fields.add(JavaParserClassDeclarationLambdas.inheritedField(ancestor, f));
    }
}
