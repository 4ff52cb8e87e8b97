// Stand-in for fastutil's it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap under the name the
// decompiled code uses.
package L6;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

public class k_2 extends Object2IntOpenHashMap<Object> {
    public k_2(int expected, float loadFactor) {
        super(expected, loadFactor);
    }

    /** put(key, value). */
    public void c(int value, Object key) {
        put(key, value);
    }

    /** getInt(key): the default return value for a missing key. */
    public int b(Object key) {
        return getInt(key);
    }
}
