// Stand-in for android.os.CancellationSignal.OnCancelListener-style callbacks under the name the decompiled code uses.
package app.signal;

public interface CancelListener extends signal.CancelListener {
}
