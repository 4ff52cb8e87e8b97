// Stand-in for androidx.recyclerview.widget.FastScroller (recyclerview is an AAR, not served) under the name the
// decompiled code uses: its show/hide animator and animation state (0 out, 1 fading in, 2 in, 3 fading out).
package app.recycler;

import android.animation.ValueAnimator;

public class ScrollbarFader {
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
}
