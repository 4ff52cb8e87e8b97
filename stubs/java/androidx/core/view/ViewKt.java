// Stand-in for androidx.core.view.ViewKt (androidx.core is an AAR, not served): getAllViews is the allViews
// extension, the view and all its descendants, depth first.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class ViewKt {
    private ViewKt() {
    }

    public static Sequence<View> getAllViews(View view) {
        List<View> views = new ArrayList<>();
        collect(view, views);
        return CollectionsKt.asSequence(views);
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }
}
