// Stand-in for a cancellable fragment callback (AndroidX Fragment, not served) under the name the decompiled code uses.
package app.fragment;

public interface FragmentEffect {
    void cancel();
}
