// Stand-in for com.google.android.datatransport.Event (Firebase transport, not rebuilt) under the name the decompiled
// code uses.
package app.transport;

public class TransportEvent {
    public final EventPriority priority;

    public TransportEvent(Object payload, EventPriority priority) {
        this.priority = priority;
    }
}
