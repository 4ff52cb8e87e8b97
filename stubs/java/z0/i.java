// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the decompiled code
// uses (Compose for Android is not served): the node factory and the node setters (made as the
// bottom classes of their name chains, node.ComposeNodeConstructor and node.ReconcileBlock).
package z0;

public class i {
    /** Constructor */
    public static final n_2 b = new node.ComposeNodeConstructor();
    /** SetResolvedCompositionLocals */
    public static final h_2 e = new node.ReconcileBlock("SetResolvedCompositionLocals");
    /** SetMeasurePolicy */
    public static final h_2 f = new node.ReconcileBlock("SetMeasurePolicy");
    /** SetCompositeKeyHash */
    public static final h_2 i = new node.ReconcileBlock("SetCompositeKeyHash");
}
