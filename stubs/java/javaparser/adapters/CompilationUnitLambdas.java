// Stand-in for the bodies of javaparser CompilationUnit lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.body.AnnotationDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.EnumDeclaration;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;

public final class CompilationUnitLambdas {
    private CompilationUnitLambdas() {
    }

    /** getClassByName map. */
    public static ClassOrInterfaceDeclaration s(TypeDeclaration t) {
        return (ClassOrInterfaceDeclaration) t;
    }

    /** getInterfaceByName map. */
    public static ClassOrInterfaceDeclaration w(TypeDeclaration t) {
        return (ClassOrInterfaceDeclaration) t;
    }

    /** getEnumByName map. */
    public static EnumDeclaration C(TypeDeclaration t) {
        return (EnumDeclaration) t;
    }

    /** getAnnotationDeclarationByName map. */
    public static AnnotationDeclaration x(TypeDeclaration t) {
        return (AnnotationDeclaration) t;
    }

    /** getRecordByName map. */
    public static RecordDeclaration z(TypeDeclaration t) {
        return (RecordDeclaration) t;
    }
}
