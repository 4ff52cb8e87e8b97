// Stand-in for androidx.activity.OnBackPressedDispatcherOwner (an AAR, not served) under the name the decompiled code
// uses: what a view tree's back-press owner is.
package activity;

public interface OnBackPressedOwner extends androidx.lifecycle.LifecycleOwner {
}
