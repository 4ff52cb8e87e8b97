// Stand-in for androidx.compose.runtime.MutableState (what mutableStateOf makes) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by app.runtime.ComposeNode.
package compose;

public class ComposeNode extends app.runtime.ComposeNode {
    public ComposeNode(Object value) {
        super(value);
    }
}
