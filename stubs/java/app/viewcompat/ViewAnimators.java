// Stand-in for androidx.core.view.ViewCompat's view-to-ViewPropertyAnimatorCompat map (androidx.core is an AAR, not
// served) under the name the decompiled code uses.
package app.viewcompat;

import java.util.WeakHashMap;

public final class ViewAnimators {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewAnimators() {
    }
}
