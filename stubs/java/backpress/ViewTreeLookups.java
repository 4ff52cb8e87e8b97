// Stand-in for the lambdas of androidx.activity.ViewTreeOnBackPressedDispatcherOwner.get (an AAR, not served) under the
// name the decompiled code uses: a view's parent view, and the owner a view holds in its tag.
package backpress;

public class ViewTreeLookups {
    /** R.id.view_tree_on_back_pressed_dispatcher_owner (res/values/public.xml). */
    private static final int TAG = 0x7f0a01f8;
    /** { view -> view.parent as? View } */
    public static final kotlin.jvm.functions.Function1<Object, Object> PARENT = view -> {
        Object parent = ((android.view.View) view).getParent();
        return parent instanceof android.view.View ? parent : null;
    };
    /** { view -> view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner } */
    public static final kotlin.jvm.functions.Function1<Object, Object> OWNER = view -> {
        Object tag = ((android.view.View) view).getTag(TAG);
        return tag instanceof DispatcherOwner ? tag : null;
    };
}
