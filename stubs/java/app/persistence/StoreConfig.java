// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig (Google's
// transport runtime, not served) under the name the decompiled code uses.
package app.persistence;

public final class StoreConfig {
    public final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
