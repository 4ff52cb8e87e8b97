// Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement (Compose for Android is not served):
// the pointerInput modifier element with its keys and block.
package androidx.compose.ui.input.pointer;

public final class SuspendPointerInputElement {
    public final Object key1;
    public final Object key2;
    public final Object block;

    public SuspendPointerInputElement(Object key1, Object key2, Object block, int defaults) {
        this.key1 = key1;
        this.key2 = key2;
        this.block = block;
    }
}
