// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion) under the name the decompiled code uses
// (Compose for Android is not served); the same factory and setters as node.UiNode.
package uinode;

public class UiNode extends node.UiNode {
}
