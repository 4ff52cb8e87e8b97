// Stand-in for a class into which the shrinker merged two library helpers, under the name the decompiled code uses:
// ViewGroup.suppressLayout (androidx.transition's ViewGroupUtils, API 29) and kotlin.collections' removeAll(predicate).
package app.touch;

public class TouchHandler {
    /** ViewGroup.suppressLayout(suppress). */
    public static void suppressLayout(android.view.ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }

    /** MutableList.removeAll(predicate): drops every element the predicate accepts. */
    public static boolean sortWith(java.util.List list, kotlin.jvm.functions.Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
