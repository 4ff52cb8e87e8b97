// Stand-in for coil.disk.RealDiskCache.RealSnapshot (Coil, not served) under the name the decompiled code
// uses: wraps a snapshot read from the disk cache.
package app.diskcache;

public final class SnapshotHandle {
    public final Object snapshot;

    public SnapshotHandle(Object snapshot) {
        this.snapshot = snapshot;
    }
}
