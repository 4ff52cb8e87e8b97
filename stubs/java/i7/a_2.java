// Stand-in for kotlin.math.MathKt.roundToInt under the name the decompiled code uses
// and for Compose's LazyColumn / LazyRow (LazyDslKt) and a material icon (Compose for Android is not served).
package i7;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    /** roundToInt */
    public static int f0(float value) {
        return MathKt.roundToInt(value);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content) with defaults: a LazyColumn node holding every item. */
    public static void g(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyLists.compose("LazyColumn", composer, state, content);
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, content): a LazyRow node holding every item. */
    public static void i(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.lazy.LazyLists.compose("LazyRow", composer, state, content);
    }

    private static o0.f outline;

    /** Icons.AutoMirrored.Filled.List (the editor's outline button; merged here by the shrinker), built on first use. */
    public static o0.f L() {
        if (outline == null) {
            outline = new vector.VectorIcon("AutoMirrored.Filled.List");
        }
        return outline;
    }
}
