// Stand-in for a fixed size of Compose's layout (a size given outright, as opposed to the min/max intrinsic kinds)
// under the name the decompiled code uses (Compose for Android is not served).
package sizing;

public class FixedSize {
    public final int size;

    public FixedSize(int size) {
        this.size = size;
    }
}
