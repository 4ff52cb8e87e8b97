// Stand-in for the OffsetProvider of a text field selection handle (Compose for Android is not served), under the
// name the decompiled code uses: the handle's position from the manager.
package K;

public final class L {
    public final K_2 manager;
    public final boolean isStartHandle;

    public L(K_2 manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }

    public long provide() {
        return manager.j(isStartHandle);
    }
}
