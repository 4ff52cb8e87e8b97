// Stand-in for androidx.core.view.ViewCompat's static per-view map (androidx.core, AAR only) under the name
// the decompiled code uses.
package view;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewState() {
    }
}
