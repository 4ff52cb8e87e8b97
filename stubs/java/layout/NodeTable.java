// Stand-in for a class of Compose UI (Compose for Android is not served) under the name the decompiled code uses: a table of nodes kept by the owner (kind chooses which).
package layout;

public final class NodeTable {
    public final int kind;

    public NodeTable(int kind) {
        this.kind = kind;
    }
}
