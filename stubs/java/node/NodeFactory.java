// Stand-in for ComposeUiNode.Constructor under the name the decompiled code uses (Compose for Android
// is not served); the work is done by z0.n_2 (through z0.NodeConstructor).
package node;

public class NodeFactory extends z0.NodeConstructor {
}
