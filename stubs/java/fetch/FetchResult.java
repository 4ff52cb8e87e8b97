// Stand-in for coil.fetch.FetchResult (Coil 2, published only as an AAR) under the name the decompiled code uses.
package fetch;

public abstract class FetchResult {
    /**
     * Where the data came from: Coil's DataSource as the decompiled code passes it (ordinal + 1):
     * 1 memory cache, 2 memory, 3 disk, 4 network.
     */
    public final int dataSource;

    FetchResult(int dataSource) {
        this.dataSource = dataSource;
    }
}
