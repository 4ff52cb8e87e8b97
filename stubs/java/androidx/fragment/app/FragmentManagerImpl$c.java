// Stand-in for the exit-animation listener FragmentManagerImpl puts on a removed fragment's view (an anonymous class of
// AndroidX Fragment, served only as an AAR), under the name the decompiled code uses: this$0 is the manager, val$b the
// fragment animating away.
package androidx.fragment.app;

public class FragmentManagerImpl$c {
    public final FragmentManagerImpl this$0;
    public final Fragment val$b;

    public FragmentManagerImpl$c(FragmentManagerImpl manager, Fragment fragment) {
        this.this$0 = manager;
        this.val$b = fragment;
    }
}
