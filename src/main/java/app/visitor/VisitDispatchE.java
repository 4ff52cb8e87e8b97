/*
 * Turns a selector number into one fixed call on VoidVisitorAdapterLambdas and applies it to each
 * element passed to accept, along with the stored visitor and node. Its cases include
 * compilation-unit parts such as imports, package and module declarations and type declarations,
 * next to comments, annotations, expressions and name lists. The raw Consumer type lets any Object
 * reach accept, so correct behaviour depends on each caller pairing a selector with elements of
 * the matching type.
 */
package app.visitor;

import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.SimpleName;
import com.github.javaparser.ast.modules.ModuleDeclaration;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

public final class VisitDispatchE implements Consumer {

    /**
     * Read only in the switch in accept; 0 to 28 have their own cases and all other ints share the
     * default.
     */
    public final int selector;
    public final VoidVisitorAdapter visitor;
    public final Object node;

    /**
     * The three references are stored as given, so the visitor and node stay shared with whoever
     * built the instance.
     */
    public VisitDispatchE(final VoidVisitorAdapter visitor, final Object node, final int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.node = node;
    }

    /**
     * Each branch breaks after its call, so exactly one method runs per element.
     */
    @Override
    public void accept(final Object arg) {
        // selector picks which adapter callback receives the element
        switch (this.selector) {
            case 0:  VoidVisitorAdapterLambdas.q1(this.visitor, this.node, (ReferenceType) arg); break;
            case 1:  VoidVisitorAdapterLambdas.R(this.visitor, this.node, (TypeParameter) arg); break;
            case 2:  VoidVisitorAdapterLambdas.P0(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 3:  VoidVisitorAdapterLambdas.f3(this.visitor, this.node, (Comment) arg); break;
            case 4:  VoidVisitorAdapterLambdas.R0(this.visitor, this.node, (Comment) arg); break;
            // Cases 5 to 8 cast to ImportDeclaration, ModuleDeclaration, PackageDeclaration and
            // TypeDeclaration<?> in turn; for example, selector 7 with a package declaration p
            // calls t2(visitor, node, p).
            case 5:  VoidVisitorAdapterLambdas.f2(this.visitor, this.node, (ImportDeclaration) arg); break;
            case 6:  VoidVisitorAdapterLambdas.Y(this.visitor, this.node, (ModuleDeclaration) arg); break;
            case 7:  VoidVisitorAdapterLambdas.t2(this.visitor, this.node, (PackageDeclaration) arg); break;
            case 8:  VoidVisitorAdapterLambdas.m3(this.visitor, this.node, (TypeDeclaration<?>) arg); break;
            case 9:  VoidVisitorAdapterLambdas.b3(this.visitor, this.node, (Comment) arg); break;
            case 10: VoidVisitorAdapterLambdas.Q(this.visitor, this.node, (ClassOrInterfaceType) arg); break;
            case 11: VoidVisitorAdapterLambdas.y0(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 12: VoidVisitorAdapterLambdas.v(this.visitor, this.node, (Comment) arg); break;
            case 13: VoidVisitorAdapterLambdas.S1(this.visitor, this.node, (Modifier) arg); break;
            case 14: VoidVisitorAdapterLambdas.t0(this.visitor, this.node, (VariableDeclarator) arg); break;
            case 15: VoidVisitorAdapterLambdas.w1(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 16: VoidVisitorAdapterLambdas.g(this.visitor, this.node, (Comment) arg); break;
            case 17: VoidVisitorAdapterLambdas.k1(this.visitor, this.node, (Expression) arg); break;
            case 18: VoidVisitorAdapterLambdas.a2(this.visitor, this.node, (Expression) arg); break;
            // Cases 19, 21 and 24 take a raw NodeList, so any list passes the cast regardless of
            // what it holds.
            case 19: VoidVisitorAdapterLambdas.L1(this.visitor, this.node, (NodeList) arg); break;
            case 20: VoidVisitorAdapterLambdas.D2(this.visitor, this.node, (Comment) arg); break;
            case 21: VoidVisitorAdapterLambdas.F0(this.visitor, this.node, (NodeList) arg); break;
            case 22: VoidVisitorAdapterLambdas.C2(this.visitor, this.node, (Expression) arg); break;
            case 23: VoidVisitorAdapterLambdas.w3(this.visitor, this.node, (Expression) arg); break;
            case 24: VoidVisitorAdapterLambdas.t(this.visitor, this.node, (NodeList) arg); break;
            case 25: VoidVisitorAdapterLambdas.u2(this.visitor, this.node, (Comment) arg); break;
            // Case 26 is the only one here that accepts a SimpleName.
            case 26: VoidVisitorAdapterLambdas.j3(this.visitor, this.node, (SimpleName) arg); break;
            case 27: VoidVisitorAdapterLambdas.z2(this.visitor, this.node, (Comment) arg); break;
            case 28: VoidVisitorAdapterLambdas.e3(this.visitor, this.node, (Comment) arg); break;
            // As in VisitDispatchC, the fallback expects an AnnotationExpr, so selector 29 with a
            // Comment throws ClassCastException.
            default: VoidVisitorAdapterLambdas.L0(this.visitor, this.node, (AnnotationExpr) arg); break;
        }
    }

}
