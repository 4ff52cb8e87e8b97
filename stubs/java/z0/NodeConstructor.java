// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor under the name the decompiled code uses (Compose
// for Android is not served); the work is done by z0.n_2. One name of the chain above node.ComposeNodeConstructor.
package z0;

public class NodeConstructor extends n_2 {
}
