// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment, served only as an AAR) under the name the decompiled
// code uses; the work is done by androidx.fragment.app.Fragment.
package app.fragments;

public class HostedFragment extends androidx.fragment.app.Fragment {
}
