/*
 * Deferred step run after a fragment's animation: if the fragment in val$b still has an
 * animating-away view, it clears that view and has the manager move the fragment to its
 * after-animation state.
 */
package androidx.fragment.app;

import android.view.View;

public class FragmentManagerImpl$c$a implements Runnable {
    public final FragmentManagerImpl$c this$1;

    public FragmentManagerImpl$c$a(FragmentManagerImpl$c callback) {
        this.this$1 = callback;
    }

    @Override
    public void run() {
        if (this.this$1.val$b.getAnimatingAway() != null) {
            this.this$1.val$b.setAnimatingAway((View) null);
            FragmentManagerImpl fragmentManagerImpl = this.this$1.this$0;
            Fragment fragment = this.this$1.val$b;
            fragmentManagerImpl.moveToState(fragment, fragment.getStateAfterAnimating(), 0, 0, false);
        }
    }
}
