// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment, served only as an AAR) under the name the
// decompiled code uses, for its commit runnable; extends the stand-in under its own name. No transaction is queued
// here, so executing the pending actions finds none.
package app.fragments;

public class ActionManager extends androidx.fragment.app.FragmentManager {
    public boolean execPendingActions(boolean allowStateLoss) {
        return false;
    }
}
