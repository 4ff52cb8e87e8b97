// Stand-in for the ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, a function of node and value) under the name the decompiled code uses
// (Compose for Android is not served). Setting a measure policy gives the node its kind (Row,
// Column, Box); the other values are not needed to print a screen.
package z0;

import androidx.compose.ui.node.LayoutNode;

public class h_2 implements f7.e_2 {
    public final String name;

    public h_2(String name) {
        this.name = name;
    }

    @Override
    public Object h(Object node, Object value) {
        if (node instanceof LayoutNode n && value instanceof x0.H_2 policy) {
            n.kind = policy.kind;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return name;
    }
}
