// Stand-in for ComposeUiNode.Constructor (makes a layout node) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by node.NodeFactory.
package node;

public class ReadModeState extends node.NodeFactory {
    public ReadModeState() {
        super();
    }
}
