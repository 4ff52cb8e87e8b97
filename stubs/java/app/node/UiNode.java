// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under another name the decompiled code uses (Compose for
// Android is not served): the same factory and setters as app.node.ComposeNodeFns (z0.i).
package app.node;

public final class UiNode {
    private UiNode() {
    }

    public static final NodeFactory factory = ComposeNodeFns.constructor;
    public static final KeyHashSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
    public static final KeyHashSetter setLocals = ComposeNodeFns.setCompositionLocals;
    public static final KeyHashSetter setCompoundKeyHash = ComposeNodeFns.setCompositeKeyHash;
}
