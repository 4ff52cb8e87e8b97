// Stand-in for androidx.compose.runtime.JoinedKey (two keys of one group) under the name the decompiled code uses
// (Compose for Android is not served).
package R;

public final class N {
    public final Object left;
    public final Object right;

    public N(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof N n && java.util.Objects.equals(left, n.left) && java.util.Objects.equals(right, n.right);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(left) * 31 + java.util.Objects.hashCode(right);
    }
}
