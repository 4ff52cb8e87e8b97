// Stand-in for the bodies of javaparser Java1_0Validator lambdas (private in the jar), which the decompiled
// lambda classes here call as statics under short names; each does the same work through the real API.
package app.validation;

import com.github.javaparser.ParserConfiguration.LanguageLevel;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.AnnotationDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.EnumDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.ClassExpr;
import com.github.javaparser.ast.expr.InstanceOfExpr;
import com.github.javaparser.ast.expr.LambdaExpr;
import com.github.javaparser.ast.expr.SwitchExpr;
import com.github.javaparser.ast.expr.TextBlockLiteralExpr;
import com.github.javaparser.ast.modules.ModuleDeclaration;
import com.github.javaparser.ast.nodeTypes.NodeWithTokenRange;
import com.github.javaparser.ast.nodeTypes.NodeWithTypeArguments;
import com.github.javaparser.ast.nodeTypes.NodeWithTypeParameters;
import com.github.javaparser.ast.stmt.AssertStmt;
import com.github.javaparser.ast.stmt.ForEachStmt;
import com.github.javaparser.ast.stmt.SwitchEntry;
import com.github.javaparser.ast.stmt.TryStmt;
import com.github.javaparser.ast.stmt.YieldStmt;
import com.github.javaparser.ast.type.UnionType;
import com.github.javaparser.ast.validator.ProblemReporter;

public final class Java1_0ValidatorLambdas {
    private Java1_0ValidatorLambdas() {
    }

    /** Reports as javaparser's UpgradeJavaMessage does (its constructor is not public). */
    static void upgrade(ProblemReporter reporter, NodeWithTokenRange<?> node, String reason, LanguageLevel level) {
        reporter.report(node, String.format(
                "%s Pay attention that this feature is supported starting from '%s' language level. If you need that feature the language level must be configured in the configuration before parsing the source files.",
                reason, level.toString()));
    }

    /** 'assert' keyword is not supported. */
    public static void x(AssertStmt n, ProblemReporter reporter) {
        upgrade(reporter, n, "'assert' keyword is not supported.", LanguageLevel.JAVA_1_4);
    }

    /** Only labels allowed in break statements. */
    public static void h(YieldStmt n, ProblemReporter reporter) {
        upgrade(reporter, n, "Only labels allowed in break statements.", LanguageLevel.JAVA_13);
    }

    /** Multi-catch is not supported. */
    public static void E(UnionType n, ProblemReporter reporter) {
        upgrade(reporter, n, "Multi-catch is not supported.", LanguageLevel.JAVA_7);
    }

    /** Lambdas are not supported. */
    public static void q(LambdaExpr n, ProblemReporter reporter) {
        upgrade(reporter, n, "Lambdas are not supported.", LanguageLevel.JAVA_8);
    }

    /** Modules are not supported. */
    public static void f(ModuleDeclaration n, ProblemReporter reporter) {
        upgrade(reporter, n, "Modules are not supported.", LanguageLevel.JAVA_9);
    }

    /** Enumerations are not supported. */
    public static void p(EnumDeclaration n, ProblemReporter reporter) {
        upgrade(reporter, n, "Enumerations are not supported.", LanguageLevel.JAVA_5);
    }

    /** Switch expressions are not supported. */
    public static void j(SwitchExpr n, ProblemReporter reporter) {
        upgrade(reporter, n, "Switch expressions are not supported.", LanguageLevel.JAVA_12);
    }

    /** Use of patterns with instanceof is not supported. */
    public static void B(InstanceOfExpr n, ProblemReporter reporter) {
        upgrade(reporter, n, "Use of patterns with instanceof is not supported.", LanguageLevel.JAVA_14);
    }

    /** Text Block Literals are not supported. */
    public static void t(TextBlockLiteralExpr n, ProblemReporter reporter) {
        upgrade(reporter, n, "Text Block Literals are not supported.", LanguageLevel.JAVA_15);
    }

    /** Record Declarations are not supported. */
    public static void g(RecordDeclaration n, ProblemReporter reporter) {
        upgrade(reporter, n, "Record Declarations are not supported.", LanguageLevel.JAVA_14);
    }

    /** inner classes or interfaces are not supported. */
    public static void L(ClassOrInterfaceDeclaration n, ProblemReporter reporter) {
        upgrade(reporter, n, "inner classes or interfaces are not supported.", LanguageLevel.JAVA_1_1);
    }

    /** Sealed classes are not supported. */
    public static void s(ClassOrInterfaceDeclaration n, ProblemReporter reporter) {
        upgrade(reporter, n, "Sealed classes are not supported.", LanguageLevel.JAVA_15);
    }

    /** Permitted sub-classes are not supported. */
    public static void I(ClassOrInterfaceDeclaration n, ProblemReporter reporter) {
        upgrade(reporter, n, "Permitted sub-classes are not supported.", LanguageLevel.JAVA_17);
    }

    /** Reflection is not supported. */
    public static void F(ClassExpr n, ProblemReporter reporter) {
        upgrade(reporter, n, "Reflection is not supported.", LanguageLevel.JAVA_1_1);
    }

    /** Varargs are not supported. */
    public static void y(Parameter n, ProblemReporter reporter) {
        upgrade(reporter, n, "Varargs are not supported.", LanguageLevel.JAVA_5);
    }

    /** For-each loops are not supported. */
    public static void A(ForEachStmt n, ProblemReporter reporter) {
        upgrade(reporter, n, "For-each loops are not supported.", LanguageLevel.JAVA_5);
    }

    /** Static imports are not supported. */
    public static void H(ImportDeclaration n, ProblemReporter reporter) {
        upgrade(reporter, n, "Static imports are not supported.", LanguageLevel.JAVA_5);
    }

    /** onlyOneLabelInSwitchCase. */
    public static void w(SwitchEntry n, ProblemReporter reporter) {
        upgrade(reporter, n.getLabels().getParentNode().get(), "Only one label allowed in a switch-case.", LanguageLevel.JAVA_7);
    }

    /** noGenerics. */
    public static void d(Node node, ProblemReporter reporter) {
        if (node instanceof NodeWithTypeArguments
                && ((NodeWithTypeArguments<?>) node).getTypeArguments().isPresent()) {
            upgrade(reporter, node, "Generics are not supported.", LanguageLevel.JAVA_5);
        }
        if (node instanceof NodeWithTypeParameters
                && ((NodeWithTypeParameters<?>) node).getTypeParameters().isNonEmpty()) {
            upgrade(reporter, node, "Generics are not supported.", LanguageLevel.JAVA_5);
        }
    }

    /** noAnnotations. */
    public static void K(Node node, ProblemReporter reporter) {
        if (node instanceof AnnotationExpr || node instanceof AnnotationDeclaration) {
            upgrade(reporter, node, "Annotations are not supported.", LanguageLevel.JAVA_5);
        }
    }

    /** tryWithoutResources. */
    public static void r(TryStmt n, ProblemReporter reporter) {
        if (n.getCatchClauses().isEmpty() && !n.getFinallyBlock().isPresent()) {
            upgrade(reporter, n, "Try has no finally and no catch.", LanguageLevel.JAVA_7);
        }
        if (n.getResources().isNonEmpty()) {
            upgrade(reporter, n, "Catch with resource is not supported.", LanguageLevel.JAVA_7);
        }
    }
}
