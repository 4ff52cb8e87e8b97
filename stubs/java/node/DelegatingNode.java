// Stand-in for androidx.compose.ui.node.DelegatingNode under the name the decompiled code uses (Compose for Android is
// not served): a modifier node with a list of delegates (childHead, linked through child).
package node;

public class DelegatingNode extends ui.ModifierNode {
    public ui.ModifierNode childHead;
}
