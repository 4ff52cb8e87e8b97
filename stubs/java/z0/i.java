// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the decompiled code
// uses (Compose for Android is not served): the node factory and the node setters.
package z0;

public class i {
    /** Constructor */
    public static final n_2 b = new n_2();
    /** SetResolvedCompositionLocals */
    public static final h_2 e = new h_2("SetResolvedCompositionLocals");
    /** SetMeasurePolicy */
    public static final h_2 f = new h_2("SetMeasurePolicy");
    /** SetCompositeKeyHash */
    public static final h_2 i = new h_2("SetCompositeKeyHash");
}
