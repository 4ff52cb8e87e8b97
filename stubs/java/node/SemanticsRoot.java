// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion object) under the name the decompiled code
// uses (Compose for Android is not served); the factory and setters are z0.i's.
package node;

public class SemanticsRoot {
    /** ComposeUiNode.Companion */
    public static final z0.i COMPANION = new z0.i();
}
