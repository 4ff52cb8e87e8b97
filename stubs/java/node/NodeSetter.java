// Stand-in for a ComposeUiNode setter under the name the decompiled code uses (Compose for Android is
// not served); the work is done by z0.h_2 (through z0.NodeSetter).
package node;

public class NodeSetter extends z0.NodeSetter {
    public NodeSetter(String name) {
        super(name);
    }
}
