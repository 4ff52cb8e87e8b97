// Stand-in for the hash step of Kotlin data-class hashCode (result = (result + list.hashCode()) * 31), outlined
// by the shrinker, under the name the decompiled code uses.
package hashing;

public final class ListHash {
    private ListHash() {
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }
}
