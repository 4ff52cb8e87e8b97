// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.ComposeNode.
package app.runtime;

public class ComposeNode extends runtime.ComposeNode {
    public ComposeNode(Object value) {
        super(value);
    }
}
