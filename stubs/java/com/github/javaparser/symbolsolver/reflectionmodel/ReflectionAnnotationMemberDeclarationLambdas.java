// Stand-in for the bodies of javaparser ReflectionAnnotationMemberDeclaration lambdas (private in the jar), which
// javaparser's decompiled lambda classes here call as statics under short names.
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.ast.expr.BooleanLiteralExpr;
import com.github.javaparser.ast.expr.CharLiteralExpr;
import com.github.javaparser.ast.expr.DoubleLiteralExpr;
import com.github.javaparser.ast.expr.IntegerLiteralExpr;
import com.github.javaparser.ast.expr.LongLiteralExpr;
import com.github.javaparser.ast.expr.StringLiteralExpr;

/** The converters of default values to literals, in the order of ReflectionAnnotationMemberFunction's kinds 0-5. */
public final class ReflectionAnnotationMemberDeclarationLambdas {
    private ReflectionAnnotationMemberDeclarationLambdas() {
    }

    public static BooleanLiteralExpr a(Object value) {
        return new BooleanLiteralExpr((Boolean) value);
    }

    public static CharLiteralExpr d(Object value) {
        return new CharLiteralExpr((Character) value);
    }

    public static DoubleLiteralExpr c(Object value) {
        return new DoubleLiteralExpr((Double) value);
    }

    public static IntegerLiteralExpr b(Object value) {
        return new IntegerLiteralExpr((Integer) value);
    }

    public static LongLiteralExpr e(Object value) {
        return new LongLiteralExpr((Long) value);
    }

    public static StringLiteralExpr f(Object value) {
        return new StringLiteralExpr((String) value);
    }
}
