// Stand-in for the recompose lambda of TextFieldSelectionHandle (Compose for Android is not served), under the
// name the decompiled code uses; the stand-in composer keeps it with its arguments.
package K;

public final class c_2 {
    public final boolean isStartHandle;
    public final S0.h_2 direction;
    public final K_2 manager;
    public final int changed;

    public c_2(boolean isStartHandle, S0.h_2 direction, K_2 manager, int changed) {
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.manager = manager;
        this.changed = changed;
    }
}
