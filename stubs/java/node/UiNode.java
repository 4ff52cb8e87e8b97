// Stand-in for androidx.compose.ui.node.ComposeUiNode (COMPANION, its Companion) under the name the
// decompiled code uses (Compose for Android is not served): the same factory and setters as z0.i.
package node;

public class UiNode {
    public static final z0.i COMPANION = z0.j_2.y;
    public static final z0.i companion = COMPANION;
    public static final NodeFactory factory = NodeSetters.CONSTRUCTOR;
    public static final KeySetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final KeySetter setLocals = NodeSetters.SET_LOCALS;
}
