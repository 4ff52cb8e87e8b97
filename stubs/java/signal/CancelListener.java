// Stand-in for androidx.core.os.CancellationSignal.OnCancelListener (an AAR, not served) under the name the
// decompiled code uses.
package signal;

public interface CancelListener {
    void onCancel();
}
