// Stand-in for fastutil's it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap under the name the
// decompiled code uses.
package J6;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

public class m_2 extends Int2ObjectOpenHashMap<Object> {
    /** put(key, value). */
    public void c(int key, Object value) {
        put(key, value);
    }

    /** get(key): null for a missing key. */
    public Object b(int key) {
        return get(key);
    }
}
