// Stand-in for androidx.compose.ui.node.PointerInputModifierNode under the name the decompiled code uses (Compose for
// Android is not served); implemented by modifier nodes that take pointer input.
package input;

public interface PointerInputNode {
}
