// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the decompiled code
// uses (Compose for Android is not served): the same factory and setters as z0.i.
package node;

public class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = (NodeFactory) z0.i.b;
    public static final KeySetter SET_MEASURE_POLICY = (KeySetter) z0.i.f;
    public static final KeySetter SET_LOCALS = (KeySetter) z0.i.e;
    public static final KeySetter SET_COMPOSITE_KEY = (KeySetter) z0.i.i;
    public static final KeySetter SET_LOCAL_MAP = SET_LOCALS;
    public static final KeySetter SET_KEY_HASH = SET_COMPOSITE_KEY;
}
