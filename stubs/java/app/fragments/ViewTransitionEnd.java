// Stand-in for the end of a fragment view's animation in androidx.fragment's special effects (AndroidX Fragment, served
// only as an AAR) under the name the decompiled code uses: the container ends the view's transition and the effect is
// complete.
package app.fragments;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionEnd {
    public final ViewGroup container;
    public final View view;
    public final Effect effect;

    public ViewTransitionEnd(ViewGroup container, View view, Effect effect) {
        this.container = container;
        this.view = view;
        this.effect = effect;
    }

    public interface Effect {
        void complete();
    }
}
