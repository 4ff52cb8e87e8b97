/*
 * Uses a number fixed at construction to select which VoidVisitorAdapterLambdas method each
 * accepted element goes to, passing the stored visitor and node along with it. The switch covers 0
 * to 28 explicitly and sends every other value to one default, so no selector is rejected. Element
 * types range from comments and names to class types, enum constants, catch clauses and blocks,
 * and each case casts before calling.
 */
package app.visitor;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.EnumConstantDeclaration;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.CatchClause;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

public final class VisitDispatchF implements Consumer {

    /**
     * The only input to the switch, so routing elements to a different method needs a new
     * instance.
     */
    public final int selector;
    public final VoidVisitorAdapter visitor;
    public final Object node;

    /**
     * Parameters are neither validated nor copied, so a null visitor or node reaches each callback
     * unchanged.
     */
    public VisitDispatchF(final VoidVisitorAdapter visitor, final Object node, final int selector) {
        this.selector = selector;
        this.visitor = visitor;
        this.node = node;
    }

    @Override
    public void accept(final Object arg) {
        // selector picks which adapter callback receives the element
        switch (this.selector) {
            case 0:  VoidVisitorAdapterLambdas.v0(this.visitor, this.node, (Comment) arg); break;
            case 1:  VoidVisitorAdapterLambdas.z1(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 2:  VoidVisitorAdapterLambdas.B2(this.visitor, this.node, (Comment) arg); break;
            case 3:  VoidVisitorAdapterLambdas.d1(this.visitor, this.node, (Name) arg); break;
            case 4:  VoidVisitorAdapterLambdas.m0(this.visitor, this.node, (Comment) arg); break;
            case 5:  VoidVisitorAdapterLambdas.J0(this.visitor, this.node, (Modifier) arg); break;
            case 6:  VoidVisitorAdapterLambdas.B1(this.visitor, this.node, (Comment) arg); break;
            // Cases 7, 8, 9 and 19 all cast to ClassOrInterfaceType but call J, t3, I1 and d2, so
            // the element alone cannot reveal which method ran.
            case 7:  VoidVisitorAdapterLambdas.J(this.visitor, this.node, (ClassOrInterfaceType) arg); break;
            case 8:  VoidVisitorAdapterLambdas.t3(this.visitor, this.node, (ClassOrInterfaceType) arg); break;
            case 9:  VoidVisitorAdapterLambdas.I1(this.visitor, this.node, (ClassOrInterfaceType) arg); break;
            case 10: VoidVisitorAdapterLambdas.t1(this.visitor, this.node, (TypeParameter) arg); break;
            case 11: VoidVisitorAdapterLambdas.Z2(this.visitor, this.node, (BodyDeclaration<?>) arg); break;
            case 12: VoidVisitorAdapterLambdas.O0(this.visitor, this.node, (Modifier) arg); break;
            case 13: VoidVisitorAdapterLambdas.P(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 14: VoidVisitorAdapterLambdas.c0(this.visitor, this.node, (Comment) arg); break;
            case 15: VoidVisitorAdapterLambdas.j1(this.visitor, this.node, (Comment) arg); break;
            case 16: VoidVisitorAdapterLambdas.c2(this.visitor, this.node, (Name) arg); break;
            case 17: VoidVisitorAdapterLambdas.S(this.visitor, this.node, (Comment) arg); break;
            // Example: selector 18 with an EnumConstantDeclaration e calls h3(visitor, node, e); a
            // ClassOrInterfaceType passed with 18 throws ClassCastException instead.
            case 18: VoidVisitorAdapterLambdas.h3(this.visitor, this.node, (EnumConstantDeclaration) arg); break;
            case 19: VoidVisitorAdapterLambdas.d2(this.visitor, this.node, (ClassOrInterfaceType) arg); break;
            case 20: VoidVisitorAdapterLambdas.I(this.visitor, this.node, (BodyDeclaration<?>) arg); break;
            case 21: VoidVisitorAdapterLambdas.i(this.visitor, this.node, (Modifier) arg); break;
            case 22: VoidVisitorAdapterLambdas.l(this.visitor, this.node, (AnnotationExpr) arg); break;
            case 23: VoidVisitorAdapterLambdas.w(this.visitor, this.node, (Comment) arg); break;
            case 24: VoidVisitorAdapterLambdas.E1(this.visitor, this.node, (Comment) arg); break;
            case 25: VoidVisitorAdapterLambdas.I2(this.visitor, this.node, (Comment) arg); break;
            case 26: VoidVisitorAdapterLambdas.g1(this.visitor, this.node, (Comment) arg); break;
            // Case 27 expects a CatchClause and case 28 a BlockStmt, and each is the only case
            // here with that type.
            case 27: VoidVisitorAdapterLambdas.p(this.visitor, this.node, (CatchClause) arg); break;
            case 28: VoidVisitorAdapterLambdas.R1(this.visitor, this.node, (BlockStmt) arg); break;
            // The fallback takes an Expression, so selector 29 or any negative value must come
            // with an expression element.
            default: VoidVisitorAdapterLambdas.B0(this.visitor, this.node, (Expression) arg); break;
        }
    }

}
