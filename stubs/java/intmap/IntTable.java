// Stand-in for androidx.collection.MutableIntObjectMap under the name the decompiled code uses. The library class
// is final and keeps its storage internal, while the decompiled inlined code writes the storage fields itself, so
// this keeps the same layout (metadata bytes with 7 mirrored bytes, open addressing) and uses the library's sizing.
package intmap;

import androidx.collection.ScatterMapKt;
import java.util.Arrays;

public final class IntTable {
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    /** Of the form 2^n - 1; used as the probe mask. */
    public int capacity;
    public int size;
    public int growthLimit;

    public IntTable(int initialCapacity) {
        initialize(Math.max(7, ScatterMapKt.normalizeCapacity(initialCapacity)));
    }

    private void initialize(int newCapacity) {
        capacity = newCapacity;
        metadata = new long[((newCapacity + 1 + 7 + 7) & ~7) >> 3];
        Arrays.fill(metadata, ScatterMapKt.AllEmpty);
        writeRaw(newCapacity, 255L);
        keys = new int[newCapacity];
        values = new Object[newCapacity];
        growthLimit = ScatterMapKt.loadedCapacity(newCapacity) - size;
    }

    private void writeRaw(int index, long value) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        metadata[word] = (metadata[word] & ~(255L << shift)) | (value << shift);
    }

    private long group(int probe) {
        int word = probe >> 3;
        int shift = (probe & 7) << 3;
        return ((-(long) shift >> 63) & (metadata[word + 1] << (64 - shift))) | (metadata[word] >>> shift);
    }

    /** The first empty or deleted slot on the probe path of hash1. */
    public int findInsertSlot(int hash1) {
        int probe = hash1 & capacity;
        int step = 0;
        while (true) {
            long g = group(probe);
            long free = g & (~g << 7) & 0x8080808080808080L;
            if (free != 0L) {
                return (probe + (Long.numberOfTrailingZeros(free) >> 3)) & capacity;
            }
            step += 8;
            probe = (probe + step) & capacity;
        }
    }

    public void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        int[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        initialize(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 255L) < 128L) {
                int key = oldKeys[i];
                int scrambled = -862048943 * key;
                int hash = scrambled ^ (scrambled << 16);
                int slot = findInsertSlot(hash >>> 7);
                long tag = hash & 127;
                writeRaw(slot, tag);
                writeRaw(((slot - 7) & capacity) + (7 & capacity), tag);
                keys[slot] = key;
                values[slot] = oldValues[i];
            }
        }
    }
}
