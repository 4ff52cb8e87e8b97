// Stand-in for androidx.arch.core.internal.SafeIterableMap's iterator (core-common's SafeIterableMap; the AAR part is
// not served) under the name the decompiled code uses: walks the map's entries; the work is done by the wrapped iterator.
package app.arch;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator<Map.Entry<Object, Object>> {
    private final Iterator<Map.Entry<Object, Object>> entries;

    public EntryIterator(Iterator<Map.Entry<Object, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return entries.next();
    }
}
