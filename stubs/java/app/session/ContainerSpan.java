// Stand-in for androidx.compose.foundation.ClickableKt (TapIndicationDelay) under the name the decompiled code uses
// (Compose for Android is not served): how long a press in a scrollable container waits before it shows, the
// platform's tap timeout.
package app.session;

public final class ContainerSpan {
    private ContainerSpan() {
    }

    /** TapIndicationDelay. */
    public static final long INITIAL_DELAY = android.view.ViewConfiguration.getTapTimeout();
}
