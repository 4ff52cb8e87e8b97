// Stand-in for androidx.compose.ui.node.NodeChainKt's SentinelHead / TailModifierNode under the name the decompiled
// code uses (Compose for Android is not served): the node at an end of a modifier chain.
package node;

public class TailNode extends ui.ModifierNode {
}
