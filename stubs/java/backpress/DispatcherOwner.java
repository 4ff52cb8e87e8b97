// Stand-in for androidx.activity.OnBackPressedDispatcherOwner (an AAR, not served) under the name the decompiled code
// uses.
package backpress;

public interface DispatcherOwner extends activity.OnBackPressedOwner {
    Dispatcher getDispatcher();
}
