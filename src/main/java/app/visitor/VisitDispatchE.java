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

/**
 * This class routes elements to one VoidVisitorAdapter callback picked by a fixed selector. It
 * covers compilation-unit-level types such as imports, package, module and type declarations
 * alongside finer nodes.
 */
public final class VisitDispatchE implements Consumer {

    /**
     * The selector is assigned once, so one instance serves exactly one callback.
     */
    public final int selector;
    public final VoidVisitorAdapter visitor;
    /**
     * The node is kept as Object and forwarded unchanged, with no null check.
     */
    public final Object node;

    public VisitDispatchE(final VoidVisitorAdapter visitor, final Object node, final int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.node = node;
    }

    @Override
    public void accept(final Object arg) {
        // selector picks which adapter callback receives the element
        switch (this.selector) {
            case 0:  VoidVisitorAdapter.q1(this.visitor, this.node, (ReferenceType) arg); break;
            case 1:  VoidVisitorAdapter.R(this.visitor, this.node, (TypeParameter) arg); break;
            case 2:  VoidVisitorAdapter.P0(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 3:  VoidVisitorAdapter.f3(this.visitor, this.node, (Comment) arg); break;
            case 4:  VoidVisitorAdapter.R0(this.visitor, this.node, (Comment) arg); break;
            // Selectors 5 to 8 each expect a different top-level declaration type. Handing an
            // ImportDeclaration to selector 7 fails the PackageDeclaration cast.
            case 5:  VoidVisitorAdapter.f2(this.visitor, this.node, (ImportDeclaration) arg); break;
            case 6:  VoidVisitorAdapter.Y(this.visitor, this.node, (ModuleDeclaration) arg); break;
            case 7:  VoidVisitorAdapter.t2(this.visitor, this.node, (PackageDeclaration) arg); break;
            case 8:  VoidVisitorAdapter.m3(this.visitor, this.node, (TypeDeclaration<?>) arg); break;
            case 9:  VoidVisitorAdapter.b3(this.visitor, this.node, (Comment) arg); break;
            case 10: VoidVisitorAdapter.Q(this.visitor, this.node, (ClassOrInterfaceType) arg); break;
            case 11: VoidVisitorAdapter.y0(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 12: VoidVisitorAdapter.v(this.visitor, this.node, (Comment) arg); break;
            case 13: VoidVisitorAdapter.S1(this.visitor, this.node, (Modifier) arg); break;
            case 14: VoidVisitorAdapter.t0(this.visitor, this.node, (VariableDeclarator) arg); break;
            case 15: VoidVisitorAdapter.w1(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 16: VoidVisitorAdapter.g(this.visitor, this.node, (Comment) arg); break;
            case 17: VoidVisitorAdapter.k1(this.visitor, this.node, (Expression) arg); break;
            case 18: VoidVisitorAdapter.a2(this.visitor, this.node, (Expression) arg); break;
            // Selectors 19, 21 and 24 take the NodeList itself as the element, not the nodes
            // inside it.
            case 19: VoidVisitorAdapter.L1(this.visitor, this.node, (NodeList) arg); break;
            case 20: VoidVisitorAdapter.D2(this.visitor, this.node, (Comment) arg); break;
            case 21: VoidVisitorAdapter.F0(this.visitor, this.node, (NodeList) arg); break;
            case 22: VoidVisitorAdapter.C2(this.visitor, this.node, (Expression) arg); break;
            case 23: VoidVisitorAdapter.w3(this.visitor, this.node, (Expression) arg); break;
            case 24: VoidVisitorAdapter.t(this.visitor, this.node, (NodeList) arg); break;
            case 25: VoidVisitorAdapter.u2(this.visitor, this.node, (Comment) arg); break;
            // SimpleName has only this branch in this class.
            case 26: VoidVisitorAdapter.j3(this.visitor, this.node, (SimpleName) arg); break;
            case 27: VoidVisitorAdapter.z2(this.visitor, this.node, (Comment) arg); break;
            case 28: VoidVisitorAdapter.e3(this.visitor, this.node, (Comment) arg); break;
            // Out-of-range selectors, such as 29 or -1, come here and must supply an
            // AnnotationExpr.
            default: VoidVisitorAdapter.L0(this.visitor, this.node, (AnnotationExpr) arg); break;
        }
    }

}
