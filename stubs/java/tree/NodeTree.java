// Stand-in for a class of Compose UI (Compose for Android is not served) under the name the decompiled code uses: the node set inside DepthSortedSet (kept in insertion order here).
package tree;

import java.util.LinkedHashSet;

public class NodeTree extends LinkedHashSet<Object> {
}
