// Stand-in for Compose's MutableVector (Compose for Android is not served) under the name the decompiled code
// uses: a growable array over the given backing array.
package collection;

public final class GrowableArray {
    public Object[] content;
    public int size;

    public GrowableArray(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(size * 2, 16));
        }
        content[size++] = element;
    }
}
