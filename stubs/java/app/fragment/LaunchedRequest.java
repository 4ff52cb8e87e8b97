// Stand-in for FragmentManager.LaunchedFragmentInfo (AndroidX Fragment, not served) under the name the decompiled code
// uses.
package app.fragment;

public class LaunchedRequest {
    public final String who;
    public final int requestCode;

    public LaunchedRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
