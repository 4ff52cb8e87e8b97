// Stand-in for the drag observer TextFieldSelectionManager.handleDragObserver(isStartHandle) returns (Compose for
// Android is not served), under the name the decompiled code uses.
package K;

public final class J_2 implements I.i0_2 {
    public final K_2 manager;
    public final boolean isStartHandle;

    public J_2(K_2 manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }
}
