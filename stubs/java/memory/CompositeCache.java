// Stand-in for coil.memory.RealMemoryCache (Coil for Android, not served) under the second name the decompiled code
// uses (see memory.MemoryCacheImpl, the first name, which it extends): a strong and a weak cache, looked up in that
// order through the strongCache and weakCache of MemoryCacheImpl.
package memory;

public class CompositeCache extends MemoryCacheImpl {
    public final StrongCache strong;
    public final WeakCache weak;

    public CompositeCache(StrongCache strong, WeakCache weak) {
        super(new Cache() {
            @Override
            public MemoryValue get(MemoryKey key) {
                return strong.get(key);
            }
        }, new Cache() {
            @Override
            public MemoryValue get(MemoryKey key) {
                return weak.get(key);
            }
        });
        this.strong = strong;
        this.weak = weak;
    }
}
