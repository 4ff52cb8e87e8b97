// Stand-in for the bodies of javaparser Java1_0Validator lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package javaparser.adapters;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.expr.InstanceOfExpr;
import com.github.javaparser.ast.expr.LambdaExpr;
import com.github.javaparser.ast.expr.SwitchExpr;
import com.github.javaparser.ast.expr.TextBlockLiteralExpr;
import com.github.javaparser.ast.modules.ModuleDeclaration;
import com.github.javaparser.ast.stmt.AssertStmt;
import com.github.javaparser.ast.stmt.YieldStmt;
import com.github.javaparser.ast.type.UnionType;

public final class Java1_0ValidatorLambdas {
    private Java1_0ValidatorLambdas() {
    }

    /** noAssertKeyword. */
    public static boolean v(AssertStmt n) {
        return true;
    }

    /** noYield. */
    public static boolean u(YieldStmt n) {
        return true;
    }

    /** noMultiCatch. */
    public static boolean m(UnionType n) {
        return true;
    }

    /** noLambdas. */
    public static boolean D(LambdaExpr n) {
        return true;
    }

    /** noModules. */
    public static boolean i(ModuleDeclaration n) {
        return true;
    }

    /** noSwitchExpressions. */
    public static boolean c(SwitchExpr n) {
        return true;
    }

    /** noPatternMatchingInstanceOf. */
    public static boolean J(InstanceOfExpr n) {
        return n.getPattern().isPresent();
    }

    /** noSealedClasses. */
    public static boolean z(ClassOrInterfaceDeclaration n) {
        return n.hasModifier(Modifier.Keyword.SEALED) || n.hasModifier(Modifier.Keyword.NON_SEALED);
    }

    /** noTextBlockLiteral. */
    public static boolean k(TextBlockLiteralExpr n) {
        return true;
    }

    /** noRecordDeclaration. */
    public static boolean o(RecordDeclaration n) {
        return true;
    }

    /** noPermitsListInClasses. */
    public static boolean C(ClassOrInterfaceDeclaration n) {
        return n.getPermittedTypes().isNonEmpty();
    }
}
