// Stand-in for androidx.compose.ui.node.NodeChain under the name the decompiled code uses (Compose for Android is not
// served): the modifier nodes of one layout node, from head to tail, its inner coordinator and its owner (the view
// it is attached to, null when detached).
package chain;

public class NodeChain {
    public final node.NodeCoordinator innerCoordinator = new node.NodeCoordinator();
    public ui.ModifierNode tail = innerCoordinator.getTail();
    public ui.ModifierNode head = tail;
    public Object owner;
}
