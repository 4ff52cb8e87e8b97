// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (the node factory and setters) under the name the
// decompiled code uses (Compose for Android is not served); the same objects as z0.i.
package uinode;

public class UiNodeSetters {
    public static final NodeConstructor constructor = (NodeConstructor) z0.i.b;
    public static final ComposeLayoutParam setMeasurePolicy = (ComposeLayoutParam) z0.i.f;
    public static final ComposeLayoutParam setCompositionLocals = (ComposeLayoutParam) z0.i.e;
    public static final ComposeLayoutParam setCompositeKeyHash = (ComposeLayoutParam) z0.i.i;
}
