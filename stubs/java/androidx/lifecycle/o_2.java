// Stand-in for androidx.lifecycle.Lifecycle.State under the name the decompiled code uses: its constants are the
// served enum's.
package androidx.lifecycle;

public final class o_2 {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;

    private o_2() {
    }
}
