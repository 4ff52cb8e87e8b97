// Stand-in for the remove-animation listener of androidx.recyclerview.widget.DefaultItemAnimator (recyclerview is an AAR,
// not served) under the name the decompiled code uses: at the end the row is visible again and no longer animating.
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RemoveListener extends AnimatorListenerAdapter {
    public final DefaultRowAnimator animator;
    public final Object holder;
    public final ViewPropertyAnimator animation;
    public final View view;

    public RemoveListener(DefaultRowAnimator animator, Object holder, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator ignored) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        animator.removeAnimations.remove(holder);
    }
}
