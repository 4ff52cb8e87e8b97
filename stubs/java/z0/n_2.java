// Stand-in for ComposeUiNode.Constructor (the factory of a layout node) under the name the decompiled
// code uses (Compose for Android is not served): makes a LayoutNode.
package z0;

import androidx.compose.ui.node.LayoutNode;

public class n_2 implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        return new LayoutNode("Layout");
    }
}
