// Stand-in for ComposeUiNode.Constructor (makes a layout node) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by node.ReadModeState.
package node;

public class NodeConstructor extends node.ReadModeState {
    public NodeConstructor() {
        super();
    }
}
