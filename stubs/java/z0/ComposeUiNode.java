// Stand-in for androidx.compose.ui.node.ComposeUiNode under the name the decompiled code uses (Compose for Android
// is not served): COMPANION is its Companion (the factory and setters are z0.i's).
package z0;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final i COMPANION = new i();
}
