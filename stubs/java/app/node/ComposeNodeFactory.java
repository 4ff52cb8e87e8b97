// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion.Constructor's type under the name the decompiled code uses
// (Compose for Android is not served); one name of the chain of z0.n_2 (node.ComposeNodeConstructor is the object).
package app.node;

public class ComposeNodeFactory extends NodeFactory {
    public ComposeNodeFactory() {
        super();
    }
}
