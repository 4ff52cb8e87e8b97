// Stand-in for androidx.compose.runtime.MutableIntState under the name the decompiled code uses (Compose for
// Android is not served); one chain with runtime.IntState, this is the object that gets made.
package R;

public class IntState extends runtime.IntState {
    public IntState(int value) {
        super(value);
    }
}
