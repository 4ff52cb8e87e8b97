// Stand-in for Compose's MutableVector (Compose for Android is not served) under the name the decompiled code
// uses: a growable array over the given backing array.
package collection;

public final class GrowableArray {
    public Object[] content;

    public GrowableArray(Object[] content) {
        this.content = content;
    }
}
