package app.quaderen;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.FieldAccessExpr;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.visitor.TreeVisitor;

import java.util.HashSet;

/**
 * Gathers into target the simple names a file may need an import for: unscoped class types,
 * annotation names, and plain names used as the scope of a field access or call (Log.d, Color.RED).
 * Names that are no class of the index resolve to nothing later.
 */
public final class TypeNameCollector extends TreeVisitor {
    public final HashSet<String> target = new HashSet<>();

    @Override
    public final void process(Node node) {
        if (node instanceof ClassOrInterfaceType) {
            ClassOrInterfaceType type = (ClassOrInterfaceType) node;
            if (!type.getScope().isPresent()) {
                this.target.add(type.getNameAsString());
            }
        } else if (node instanceof AnnotationExpr) {
            AnnotationExpr annotation = (AnnotationExpr) node;
            if (!annotation.getName().getQualifier().isPresent()) {
                this.target.add(annotation.getNameAsString());
            }
        } else if (node instanceof NameExpr) {
            Node parent = node.getParentNode().orElse(null);
            boolean isScope = parent instanceof FieldAccessExpr && ((FieldAccessExpr) parent).getScope() == node
                    || parent instanceof MethodCallExpr && ((MethodCallExpr) parent).getScope().orElse(null) == node;
            if (isScope) {
                this.target.add(((NameExpr) node).getNameAsString());
            }
        }
    }
}
