// Stand-in for androidx.compose.ui.node.ComposeUiNode under the name the decompiled code uses
// (Compose for Android is not served); y is its Companion.
package z0;

public class j_2 {
    public static final i y = new i();
}
