// Stand-in for androidx.compose.foundation.text.selection.SelectionManagerKt under the name the decompiled code
// uses (Compose for Android is not served; its renderer is not rebuilt): S(coordinates) is visibleBounds, empty
// since the stand-in lays nothing out.
package t2;

public final class s_2 {
    private s_2() {
    }

    public static j0.c_2 S(Object coordinates) {
        return new j0.c_2(0.0f, 0.0f, 0.0f, 0.0f);
    }

    /** kotlin.collections toList: a read-only copy. */
    public static java.util.List O(java.util.List list) {
        return kotlin.collections.CollectionsKt.toList(list);
    }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight (the separator between path parts of a list entry), built once. */
    public static o0.f y() {
        return a.a_2.G();
    }
}
