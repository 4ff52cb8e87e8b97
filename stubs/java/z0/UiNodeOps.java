// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (the node factory and setters) under the name the
// decompiled code uses (Compose for Android is not served); the same objects as z0.i.
package z0;

public final class UiNodeOps {
    private UiNodeOps() {
    }

    public static final NodeConstructor CONSTRUCTOR = (NodeConstructor) i.b;
    public static final NodeSetter SET_MEASURE_POLICY = (NodeSetter) i.f;
    public static final NodeSetter SET_COMPOSITION_LOCALS = (NodeSetter) i.e;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = (NodeSetter) i.i;
}
