// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (the node factory and setters) under the name the decompiled code uses (Compose for Android is not served);
// the same objects as z0.i.
package node;

public class ComposeNode {
    public static final z0.i Companion = z0.j_2.y;
    public static final node.ComposeNodeConstructor CONSTRUCTOR = (node.ComposeNodeConstructor) z0.i.b;
    public static final node.ReconcileBlock SET_MEASURE_POLICY = (node.ReconcileBlock) z0.i.f;
    public static final node.ReconcileBlock SET_LOCALS = (node.ReconcileBlock) z0.i.e;
    public static final node.ReconcileBlock SET_KEY = (node.ReconcileBlock) z0.i.i;
}
