// Stand-in for androidx.lifecycle.LifecycleOwner under the name the decompiled code uses; the work is done by the
// served androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
}
