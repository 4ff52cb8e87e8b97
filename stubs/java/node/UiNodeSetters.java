// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (the node factory and setters) under the name the decompiled code uses (Compose for Android is not served);
// the same objects as z0.i.
package node;

public class UiNodeSetters {
    public static final node.ComposeNodeConstructor constructor = (node.ComposeNodeConstructor) z0.i.b;
    public static final node.ReconcileBlock setMeasurePolicy = (node.ReconcileBlock) z0.i.f;
    public static final node.ReconcileBlock setLocalMap = (node.ReconcileBlock) z0.i.e;
    public static final node.ReconcileBlock setCompositeKeyHash = (node.ReconcileBlock) z0.i.i;
}
