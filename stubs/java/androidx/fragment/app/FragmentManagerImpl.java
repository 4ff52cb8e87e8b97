// Stand-in for androidx.fragment.app.FragmentManagerImpl (AndroidX Fragment, served only as an AAR); the work is
// done by FragmentManager.
package androidx.fragment.app;

public class FragmentManagerImpl extends FragmentManager {
}
