// Stand-in for androidx.fragment.app.FragmentLayoutInflaterFactory (AndroidX Fragment, served only as an AAR) under
// the name the decompiled code uses: the part the code reads, its fragment manager.
package app.fragments;

import androidx.fragment.app.FragmentManager;

public class InflaterFactory {
    public final FragmentManager manager;

    public InflaterFactory(FragmentManager manager) {
        this.manager = manager;
    }
}
