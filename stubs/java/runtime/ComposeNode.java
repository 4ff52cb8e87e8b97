// Stand-in for androidx.compose.runtime.MutableState (what mutableStateOf makes) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.StateValue.
package runtime;

public class ComposeNode extends compose.StateValue {
    public ComposeNode(Object value) {
        super(value);
    }
}
