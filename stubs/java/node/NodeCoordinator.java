// Stand-in for androidx.compose.ui.node.NodeCoordinator under the name the decompiled code uses (Compose for Android
// is not served): the measured size (width in the high 32 bits) and position of a layout node's content, and the
// coordinator it is placed in.
package node;

public class NodeCoordinator {
    public long measuredSize;
    /** The position in the coordinator it is placed in, a packed offset (see geometry.Offsets). */
    public long position;
    public NodeCoordinator wrappedBy;
    public final ui.ModifierNode tail = new TailNode();

    public ui.ModifierNode getTail() {
        return tail;
    }
}
