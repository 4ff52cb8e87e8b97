// Stand-in for kotlinx.collections.immutable.PersistentMap.Builder (in Compose runtime's own copy) under the name the
// decompiled code uses (Compose for Android is not served): a mutable map that builds an immutable one.
package app.immutable;

import java.util.Map;

public interface MapBuilder extends Map<Object, Object> {
    Map<Object, Object> build();
}
