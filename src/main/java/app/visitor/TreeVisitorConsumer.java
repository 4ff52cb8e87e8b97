/*
 * Adapts JavaParser's TreeVisitor to Consumer: selector 0 walks the accepted node's subtree in
 * post-order, 1 walks it in pre-order, and any other value calls process on that node alone.
 */
package app.visitor;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.visitor.TreeVisitor;

import java.util.function.Consumer;

public final class TreeVisitorConsumer implements Consumer {
    public final int selector;
    public final TreeVisitor visitor;

    public TreeVisitorConsumer(TreeVisitor visitor, int selector) {
        this.selector = selector;
        this.visitor = visitor;
    }

    public final void accept(Object object) {
        switch (this.selector) {
            case 0: {
                this.visitor.visitPostOrder((Node)object);
                return;
            }
            case 1: {
                this.visitor.visitPreOrder((Node)object);
                return;
            }
        }
        // Non-Node input throws ClassCastException here.
        this.visitor.process((Node)object);
    }
}
