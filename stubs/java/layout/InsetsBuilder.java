// Stand-in for the alignment lambda Arrangement.spacedBy(space) passes on (androidx.compose.foundation.layout: no alignment
// inside the extra space, the items keep their position) under the name the decompiled code uses (Compose for Android is
// not served).
package layout;

public final class InsetsBuilder implements f7.e_2 {
    /** (size, layoutDirection) -> offset: always 0. */
    @Override
    public Object h(Object size, Object layoutDirection) {
        return 0;
    }
}
