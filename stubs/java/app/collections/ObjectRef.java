// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final in the library) under the name the decompiled code uses.
package app.collections;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
    public Object element;

    public ObjectRef(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
