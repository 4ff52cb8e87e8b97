// Stand-in for a class of Compose UI (Compose for Android is not served) under the name the decompiled code uses: DepthSortedSet (layout nodes waiting for a remeasure or relayout).
package layout;

import androidx.compose.ui.node.LayoutNode;
import tree.NodeTree;

public final class DepthOrderedSet {
    public final NodeTree nodes = new NodeTree();

    public DepthOrderedSet(int kind) {
    }

    public void add(LayoutNode node) {
        nodes.add(node);
    }

    public boolean contains(LayoutNode node) {
        return nodes.contains(node);
    }
}
